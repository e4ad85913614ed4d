/*
 * Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout), which no registry serves for
 * android.support. Written from the app's callers only: it holds just the members the app calls.
 * Its tabs are built in code.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 和 ViewPager 联动的标签栏：每页一个标题标签，点标签切换页面，翻页时选中对应标签，选中标签下画指示条。
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int COLOR_SELECT = 0xfff4667e;
    private static final int COLOR_UNSELECT = 0xff323332;

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint();
    private final int mIndicatorHeight;
    private final int mIndicatorWidth;
    private ViewPager mViewPager;
    private int mCurrentTab;

    /**
     * The attrs go only to the superclass. Unlike the library, none of its tl_ XML attributes
     * (colours, indicator size, text size, tab spacing) are read, so the two colours, the 2dp by
     * 20dp indicator, the 14sp text and the equal-width tabs are fixed.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mIndicatorPaint.setColor(COLOR_SELECT);
        mIndicatorHeight = dp(2);
        mIndicatorWidth = dp(20);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * 用 fragments 给 viewPager 建 adapter，并按 titles 建标签
     */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        mViewPager = vp;
        vp.setAdapter(new InnerPagerAdapter(fa.getSupportFragmentManager(), fragments));
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);

        mTabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(dp(10), 0, dp(10), 0);
            tab.setOnClickListener(v -> {
                if (mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection(vp.getCurrentItem());
    }

    /**
     * 选中第 currentTab 个标签（切换 ViewPager 到这一页）
     */
    public void setCurrentTab(int currentTab) {
        mViewPager.setCurrentItem(currentTab);
    }

    /**
     * 第 tab 个标签的标题 TextView
     */
    public TextView getTitleView(int tab) {
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    /**
     * Left empty, so the indicator jumps to the new tab only on onPageSelected. The library moves
     * the indicator along with the swipe offset here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection(int position) {
        mCurrentTab = position;
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            tab.setTextColor(i == position ? COLOR_SELECT : COLOR_UNSELECT);
            tab.setSelected(i == position);
        }
        View current = mTabsContainer.getChildAt(position);
        if (current != null) {
            // 让选中的标签尽量居中
            smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current == null) {
            return;
        }
        // 指示条画在选中标签的正下方
        float centerX = mTabsContainer.getLeft() + current.getLeft() + current.getWidth() / 2f;
        canvas.drawRect(centerX - mIndicatorWidth / 2f, getHeight() - mIndicatorHeight,
                centerX + mIndicatorWidth / 2f, getHeight(), mIndicatorPaint);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 每页一个 Fragment；离开的页面不销毁，切回来时保留原来的视图
     */
    private static class InnerPagerAdapter extends FragmentPagerAdapter {
        private final ArrayList<Fragment> fragments;

        InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
