/*
 * Shows a list of Info items as swipeable image pages, with a row of indicator dots along the
 * bottom, and can advance the pages on a timer. setData builds one page view per item, passes them
 * to ViewPagerAdapter and rebuilds the dots. With more than one item it also adds a copy of the
 * last item in front and a copy of the first item at the end. Once scrolling stops, the
 * page-change listener snaps from a copy to the matching real page. itemIndex maps a page to its
 * item for both the dots and the click callback. Auto-advance is a Runnable that reposts itself on
 * a main-thread Handler; setWheel and attaching to a window start it, and detaching removes it.
 */
package com.syrivel.longmendao.myview.bannerview;

import android.content.Context;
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

import com.syrivel.longmendao.Fragment.ClassroomFragment;
import com.syrivel.longmendao.bean.Info;
import com.syrivel.longmendao.myview.emoji.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager加底部的指示点，可自动轮播（setWheel/setDelay）。
 * 多于一张时循环滚动（isCycle()为true）：页面排成 [最后一张, 第1张 ... 最后一张, 第1张]，
 * 滑到两端的副本时无动画跳回对应的真实页面。此时点击回调的 position 是页面下标，即条目下标加一；
 * 只有一张时不循环，position 就是条目下标。
 */
public class CycleViewPager extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * One dot per item, but filled only in cycle mode, so a single item shows no dots at all.
     */
    private final List<ImageView> indicators = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final List<Info> infos = new ArrayList<>();
    private ImageCycleViewListener listener;
    private int indicatorSelectedRes;
    private int indicatorUnselectedRes;
    private boolean isCycle;
    private boolean isWheel = true;
    private int delay = 4000;
    /**
     * True while the user drags; the auto-advance skips its step then but keeps its schedule
     * running.
     */
    private boolean dragging;

    /** 轮播条目点击监听 */
    public interface ImageCycleViewListener {
        void onImageClick(Info info, int position, View imageView);
    }

    /**
     * Moves one page forward with animation and reposts itself after delay. It returns without
     * reposting, which ends the loop, when isWheel is false, when there is at most one item, or
     * when no adapter is set.
     */
    private final Runnable wheelRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isWheel || infos.size() <= 1 || viewPager.getAdapter() == null) {
                return;
            }
            if (!dragging) {
                int next = viewPager.getCurrentItem() + 1;
                if (next >= viewPager.getAdapter().getCount()) {
                    next = 0;
                }
                viewPager.setCurrentItem(next, true);
            }
            handler.postDelayed(this, delay);
        }
    };

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(8);
        addView(indicatorLayout, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicators(itemIndex(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
                // Snapping waits for IDLE so the swipe animation has finished, and the unanimated
                // jump fires onPageSelected for the real page, whose dot is the same. With 3 items
                // the pages run 0..4: resting on page 4 (the copy of item 0) jumps to page 1, and
                // resting on page 0 (the copy of item 2) jumps to page 3.
                if (state == ViewPager.SCROLL_STATE_IDLE && isCycle) {
                    // 停在两端的副本上时，跳回对应的真实页面
                    int current = viewPager.getCurrentItem();
                    if (current == 0) {
                        viewPager.setCurrentItem(infos.size(), false);
                    } else if (current == infos.size() + 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * 指示点图片：选中的和未选中的
     */
    public void setIndicators(int selectedRes, int unselectedRes) {
        indicatorSelectedRes = selectedRes;
        indicatorUnselectedRes = unselectedRes;
        // Redraws the dots at once so new images apply to the page already showing.
        updateIndicators(itemIndex(viewPager.getCurrentItem()));
    }

    /**
     * 自动轮播的间隔，毫秒
     */
    public void setDelay(int delay) {
        // Takes effect from the next scheduled step; a step already posted still runs after the
        // old delay.
        this.delay = delay;
    }

    /**
     * 是否自动轮播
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
     * 是否循环滚动（多于一张时）
     */
    public boolean isCycle() {
        return isCycle;
    }

    /**
     * 装填轮播条目，每条一页，显示条目的图片
     */
    public void setData(List<Info> list, ImageCycleViewListener listener) {
        this.listener = listener;
        infos.clear();
        if (list != null) {
            infos.addAll(list);
        }
        // Cycle mode, and with it the copy pages and the dots, applies only to two or more items.
        isCycle = infos.size() > 1;

        List<View> pages = new ArrayList<>();
        int pageCount = isCycle ? infos.size() + 2 : infos.size();
        for (int page = 0; page < pageCount; page++) {
            // With 3 items the 5 pages map to items 2, 0, 1, 2, 0. With one item pageCount is 1
            // and index equals page, and an empty list builds no pages.
            final int index = itemIndex(page);
            final Info info = infos.get(index);
            View view = ClassroomFragment.getImageView(getContext(), info.getUrl());
            view.setOnClickListener(v -> {
                // The listener field is read at click time, so the listener from the latest
                // setData call is the one used.
                if (this.listener != null) {
                    // In cycle mode index + 1 is the real page of the item, so a tap on a copy
                    // reports the same position as its real page. With 3 items, item 2 reports 3
                    // and item 0 reports 1.
                    this.listener.onImageClick(info, isCycle ? index + 1 : index, v);
                }
            });
            pages.add(view);
        }
        viewPager.setAdapter(new ViewPagerAdapter(pages));

        indicatorLayout.removeAllViews();
        indicators.clear();
        if (isCycle) {
            for (int i = 0; i < infos.size(); i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
                params.leftMargin = dp(4);
                params.rightMargin = dp(4);
                indicatorLayout.addView(dot, params);
                indicators.add(dot);
            }
            // Starts on the first real page rather than on the leading copy.
            viewPager.setCurrentItem(1, false);
        }
        updateIndicators(0);
        // Starts the timer only when attached; otherwise onAttachedToWindow starts it later.
        if (getWindowToken() != null) {
            setWheel(isWheel);
        }
    }

    /**
     * 页面下标对应的条目下标
     */
    private int itemIndex(int page) {
        // Outside cycle mode pages and items line up one to one; the empty check also avoids a
        // modulo by zero.
        if (!isCycle || infos.isEmpty()) {
            return page;
        }
        // Adding size before the modulo keeps page 0 from going negative: with 3 items, (0 - 1 +
        // 3) % 3 = 2, the last item.
        return (page - 1 + infos.size()) % infos.size();
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicators.size(); i++) {
            boolean isSelected = i == selected;
            int res = isSelected ? indicatorSelectedRes : indicatorUnselectedRes;
            // A value of 0 means no image was given for this state, so an oval is drawn instead:
            // opaque white when selected, half-transparent white otherwise.
            if (res != 0) {
                indicators.get(i).setImageResource(res);
            } else {
                // 没给指示点图片时画圆点
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(isSelected ? 0xFFFFFFFF : 0x80FFFFFF);
                indicators.get(i).setImageDrawable(dot);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the pending step, so reattaching schedules it again if isWheel is
        // still set.
        setWheel(isWheel);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(wheelRunnable);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Converts dp to pixels for the current screen; the cast truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
