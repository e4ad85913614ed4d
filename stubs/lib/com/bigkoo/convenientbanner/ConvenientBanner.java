/*
 * Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.ConvenientBanner), which no
 * registry serves for android.support. Written from the app's callers only (GuidePageActivity): it
 * holds just the members the app calls. Its pager and indicator are built in code.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.List;

/**
 * 翻页轮播：内部是一个按页吸附的横向 RecyclerView，每页由 CBViewHolderCreator 的 Holder 显示一条数据；
 * 底部一排圆点指示当前页。可循环时数据排三份，停在首尾两份时跳回中间一份的同一页。
 */
public class ConvenientBanner<T> extends FrameLayout {

    /** 指示器的位置 */
    public enum PageIndicatorAlign {
        /**
         * Only CENTER_HORIZONTAL exists in this stub; the library's enum also has
         * ALIGN_PARENT_LEFT and ALIGN_PARENT_RIGHT.
         */
        CENTER_HORIZONTAL
    }

    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final LinearLayout mIndicator;

    private CBViewHolderCreator mHolderCreator;
    private List<T> mDatas;
    private int[] mIndicatorIds;
    private boolean mCanLoop = true;
    private int mCurrentIndex;
    private OnPageChangeListener mOnPageChangeListener;

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mPager);
        mPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
                // 直接跳页（不经过拖动）时也要更新当前页
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    onPageSettled();
                }
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(10);
        addView(mIndicator, lp);
    }

    /**
     * 设置页面的 Holder 创建者和数据
     */
    public ConvenientBanner<T> setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas;
        mPager.setAdapter(new PageAdapter());
        resetPages();
        return this;
    }

    /**
     * 用两张图做指示圆点：page_indicatorId[0] 未选中，page_indicatorId[1] 选中
     */
    public ConvenientBanner<T> setPageIndicator(int[] page_indicatorId) {
        mIndicatorIds = page_indicatorId;
        mIndicator.removeAllViews();
        if (mDatas == null) {
            return this;
        }
        for (int i = 0; i < mDatas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(dp(5), 0, dp(5), 0);
            mIndicator.addView(point);
        }
        updateIndicator();
        return this;
    }

    public ConvenientBanner<T> setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        if (align == PageIndicatorAlign.CENTER_HORIZONTAL) {
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        mIndicator.setLayoutParams(lp);
        return this;
    }

    /**
     * 显示或隐藏指示圆点
     */
    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        mIndicator.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 是否循环翻页（false 时第一页不能往前翻，最后一页不能往后翻）
     */
    public ConvenientBanner<T> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        if (mPager.getAdapter() != null) {
            mPager.getAdapter().notifyDataSetChanged();
            resetPages();
        }
        return this;
    }

    public ConvenientBanner<T> setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    private boolean isLooping() {
        return mCanLoop && mDatas != null && mDatas.size() > 1;
    }

    /** 回到第一页（循环时是中间那份的第一页） */
    private void resetPages() {
        mCurrentIndex = 0;
        mLayoutManager.scrollToPosition(isLooping() ? mDatas.size() : 0);
        updateIndicator();
    }

    /**
     * 翻页停下后：循环时从首尾两份跳回中间一份，页码变了就更新圆点并回调 onPageSelected
     */
    private void onPageSettled() {
        View snapView = mSnapHelper.findSnapView(mLayoutManager);
        if (snapView == null || mDatas == null || mDatas.isEmpty()) {
            return;
        }
        int position = mLayoutManager.getPosition(snapView);
        int size = mDatas.size();
        if (isLooping() && (position < size || position >= size * 2)) {
            mLayoutManager.scrollToPosition(size + position % size);
        }
        int index = position % size;
        if (index != mCurrentIndex) {
            mCurrentIndex = index;
            updateIndicator();
            if (mOnPageChangeListener != null) {
                mOnPageChangeListener.onPageSelected(index);
            }
        }
    }

    private void updateIndicator() {
        if (mIndicatorIds == null) {
            return;
        }
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(
                    i == mCurrentIndex ? mIndicatorIds[1] : mIndicatorIds[0]);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 每页填充 getLayoutId 的布局（撑满整个轮播），交给 createHolder 的 Holder 显示数据
     */
    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(mHolderCreator.getLayoutId(), parent, false);
            itemView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return mHolderCreator.createHolder(itemView);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(Holder holder, int position) {
            holder.updateUI(mDatas.get(position % mDatas.size()));
        }

        @Override
        public int getItemCount() {
            if (mDatas == null) {
                return 0;
            }
            return isLooping() ? mDatas.size() * 3 : mDatas.size();
        }
    }
}
