/*
 * Shows InfoForGuide items as guide pages that run from first to last without wrap-around. Each
 * page has a title above an image, and a row of indicator dots sits along the bottom. setData
 * builds every page with createPage and one dot per page, then starts the timer. The last page
 * gets an "enter" button wired to TitleListener, and updateIndicators hides the dots whenever that
 * page is selected. Auto-paging is a Runnable on a main-thread Handler that reposts itself until
 * the last page is reached. Attaching to a window restarts it, and detaching removes it.
 */
package com.syrivel.longmendao.myview.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syrivel.longmendao.activity.GuideFullscreenActivity;
import com.syrivel.longmendao.bean.InfoForGuide;
import com.syrivel.longmendao.myview.CustomTextView;
import com.syrivel.longmendao.myview.emoji.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动引导页的翻页控件：每个 InfoForGuide 一页（标题加图片），底部是指示点。
 * 引导页从第一页翻到最后一页，不循环（isCycle()为false）；最后一页隐藏指示点，
 * 显示"立即体验"按钮，点击回调 TitleListener.onTitleClick()。
 * setWheel(true) 时按 setDelay 的间隔自动翻页，到最后一页停下。
 */
public class CycleViewPagerForGuide extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * One dot per page, including the last page, where the whole row is hidden.
     */
    private final List<ImageView> indicators = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<InfoForGuide> infos = new ArrayList<>();
    private ImageCycleViewListener listener;
    private TitleListener titleListener;
    private int indicatorSelectedRes;
    private int indicatorUnselectedRes;
    private boolean isWheel = true;
    private int delay = 4000;
    /**
     * True while the user drags; a timer step then skips its move but keeps the schedule.
     */
    private boolean dragging;

    /** 页面图片点击监听 */
    public interface ImageCycleViewListener {
        void onImageClick(InfoForGuide info, int position, View imageView);
    }

    /** 最后一页"立即体验"按钮的点击监听 */
    public interface TitleListener {
        void onTitleClick();
    }

    /**
     * Moves forward one page with animation and reposts itself, so paging runs on its own until
     * the last page.
     */
    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            int current = viewPager.getCurrentItem();
            // With 4 pages the final move goes from page 2 to 3; the next run sees 3 >= 3 and
            // returns without reposting, so paging stays stopped until setWheel is called again.
            // An empty list gives a limit of -1, so the runnable stops at once.
            if (!isWheel || current >= infos.size() - 1) {
                return;
            }
            if (!dragging) {
                viewPager.setCurrentItem(current + 1, true);
            }
            handler.postDelayed(this, delay);
        }
    };

    public CycleViewPagerForGuide(Context context) {
        this(context, null);
    }

    public CycleViewPagerForGuide(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(40);
        addView(indicatorLayout, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Without copy pages, the page index is the item index and also the dot index.
                updateIndicators(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
    }

    /**
     * 指示点图片：选中的和未选中的
     */
    public void setIndicators(int selectedRes, int unselectedRes) {
        indicatorSelectedRes = selectedRes;
        indicatorUnselectedRes = unselectedRes;
        // Redraws the dots so new images apply to the page already showing.
        updateIndicators(viewPager.getCurrentItem());
    }

    /**
     * 自动翻页的间隔，毫秒
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * 是否自动翻页
     */
    public void setWheel(boolean wheel) {
        isWheel = wheel;
        // Removing first means repeated calls never leave two steps pending.
        handler.removeCallbacks(wheelRunnable);
        if (wheel) {
            handler.postDelayed(wheelRunnable, delay);
        }
    }

    /**
     * 引导页不循环，始终为false
     */
    public boolean isCycle() {
        return false;
    }

    /**
     * 装填引导页，每个条目一页
     */
    public void setData(List<InfoForGuide> list, ImageCycleViewListener listener, TitleListener titleListener) {
        this.listener = listener;
        this.titleListener = titleListener;
        infos.clear();
        if (list != null) {
            infos.addAll(list);
        }

        List<View> pages = new ArrayList<>();
        for (int i = 0; i < infos.size(); i++) {
            // Only the page at the final index gets the enter button.
            pages.add(createPage(infos.get(i), i, i == infos.size() - 1));
        }
        viewPager.setAdapter(new ViewPagerAdapter(pages));

        indicatorLayout.removeAllViews();
        indicators.clear();
        for (int i = 0; i < infos.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            indicatorLayout.addView(dot, params);
            indicators.add(dot);
        }
        // With a single page, 0 >= 0 hides the dots right away.
        updateIndicators(0);
        // Starts the timer whether or not the view is attached yet; detaching still removes it.
        setWheel(isWheel);
    }

    /**
     * 一页：上面是标题，下面是引导图；最后一页底部加"立即体验"按钮
     */
    private View createPage(final InfoForGuide info, final int position, boolean isLast) {
        // The content column is centred vertically in a FrameLayout, so the button can be pinned
        // to the bottom of the page apart from it.
        FrameLayout page = new FrameLayout(getContext());

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        page.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));

        CustomTextView title = new CustomTextView(getContext());
        title.setText(info.getTitle());
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.bottomMargin = dp(24);
        content.addView(title, titleParams);

        final View image = GuideFullscreenActivity.getImageView(getContext(), info.getResId());
        // Reports the page index as the position and reads the listener field at click time.
        image.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(info, position, v);
            }
        });
        content.addView(image, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The button is added after the content, so it is drawn above it where the two overlap.
        if (isLast) {
            TextView enter = new TextView(getContext());
            enter.setText("立即体验");
            enter.setTextColor(Color.WHITE);
            enter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            enter.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xFFFF8A00);
            background.setCornerRadius(dp(22));
            enter.setBackground(background);
            enter.setOnClickListener(v -> {
                if (titleListener != null) {
                    titleListener.onTitleClick();
                }
            });
            LayoutParams enterParams = new LayoutParams(dp(160), dp(44),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            enterParams.bottomMargin = dp(32);
            page.addView(enter, enterParams);
        }
        return page;
    }

    private void updateIndicators(int selected) {
        // 最后一页显示按钮，不显示指示点
        indicatorLayout.setVisibility(selected >= infos.size() - 1 ? GONE : VISIBLE);
        for (int i = 0; i < indicators.size(); i++) {
            // Both resources are passed straight to setImageResource, with no drawn fallback as in
            // CycleViewPager.
            indicators.get(i).setImageResource(i == selected ? indicatorSelectedRes : indicatorUnselectedRes);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reattaching schedules the step again if isWheel is still set.
        setWheel(isWheel);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(wheelRunnable);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
