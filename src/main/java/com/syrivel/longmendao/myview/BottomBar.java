/*
 * Bottom tab bar that keeps one Fragment per tab in a shared container. addItem appends to four
 * parallel lists whose shared index is the tab number, and build turns them into equal-width
 * icon-and-title views, then selects tab 0. switchFragment finds each fragment by a tag made from
 * TAG_PREFIX and the index, creates one only on first selection, hides the rest and then recolours
 * the tabs. Items added after build get no views until build runs again.
 */
package com.syrivel.longmendao.myview;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏：每个条目是一个图标加标题，点击切换到对应的Fragment。
 * Fragment放在 setContainer 给出的容器里，用所在Activity的support FragmentManager添加、显示和隐藏；
 * 选中的条目用 after 颜色和图标，其余用 before 颜色和图标。
 * 用法：setContainer(...).setTitleBeforeAndAfterColor(...).addItem(...)...build()
 */
public class BottomBar extends LinearLayout {

    /**
     * Tags look like BottomBar:2. Because the FragmentManager keeps tagged fragments, a later
     * build or switch finds the existing ones again instead of adding duplicates.
     */
    private static final String TAG_PREFIX = "BottomBar:";

    /**
     * Zero until setContainer runs; call it before build, because build's first switchFragment
     * adds a fragment to this id.
     */
    private int containerId;
    /**
     * Defaults used when setTitleBeforeAndAfterColor is never called.
     */
    private int titleBeforeColor = Color.GRAY;
    private int titleAfterColor = Color.BLACK;

    /**
     * Parallel lists: entry i of each describes tab i. Only addItem appends to them, and it
     * appends to all four, so they always have the same length.
     */
    private final List<Class<? extends Fragment>> fragmentClasses = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Integer> iconsBefore = new ArrayList<>();
    private final List<Integer> iconsAfter = new ArrayList<>();

    /**
     * Filled by build in tab order. updateTabs walks these lists, so tabs added after the last
     * build are not recoloured.
     */
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();

    /**
     * -1 means no tab is selected; it holds a valid index only after a successful switchFragment.
     */
    private int currentTab = -1;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * 放Fragment的容器id，需和本控件在同一个Activity的布局里
     */
    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    /**
     * 标题颜色：before 未选中，after 选中，格式如 "#ff808180"
     */
    public BottomBar setTitleBeforeAndAfterColor(String beforeColor, String afterColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. Already
        // built tabs take the new colours only at the next updateTabs.
        titleBeforeColor = Color.parseColor(beforeColor);
        titleAfterColor = Color.parseColor(afterColor);
        return this;
    }

    /**
     * 添加一个条目，添加的顺序就是条目的下标（从0开始）
     *
     * @param fragmentClass 条目对应的Fragment，需有无参构造
     * @param iconBefore    未选中的图标
     * @param iconAfter     选中的图标
     */
    public BottomBar addItem(Class<? extends Fragment> fragmentClass, String title, int iconBefore, int iconAfter) {
        fragmentClasses.add(fragmentClass);
        titles.add(title);
        iconsBefore.add(iconBefore);
        iconsAfter.add(iconAfter);
        return this;
    }

    /**
     * 生成各条目并显示第0个
     */
    public void build() {
        // Clearing first lets build run again after more addItem calls without duplicated views or
        // stale view references.
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        for (int i = 0; i < fragmentClasses.size(); i++) {
            // Copied to a final local so each click listener captures its own tab number, not the
            // loop variable.
            final int index = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER);
            int padding = dp(4);
            item.setPadding(0, padding, 0, padding);

            ImageView icon = new ImageView(getContext());
            icon.setImageResource(iconsBefore.get(i));
            item.addView(icon, new LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(getContext());
            title.setText(titles.get(i));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setTextColor(titleBeforeColor);
            title.setGravity(Gravity.CENTER);
            item.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

            item.setOnClickListener(v -> switchFragment(index, false));
            // Width 0 with weight 1 splits the bar evenly, e.g. four tabs on a 1080 px bar get 270
            // px each.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            iconViews.add(icon);
            titleViews.add(title);
        }
        // With no items, it stays -1 and no fragment transaction is started.
        currentTab = -1;
        if (!fragmentClasses.isEmpty()) {
            switchFragment(0, false);
        }
    }

    /**
     * 切换到第index个条目：第一次切到时创建并添加它的Fragment，之后只做显示/隐藏。
     * 立即提交，紧接着的下一次切换（如 build 后马上切到书店）才找得到并隐藏刚加的Fragment
     *
     * @param allowStateLoss true 时用 commitNowAllowingStateLoss 提交，
     *                       供Activity不在前台时（如收到EventBus事件）也能切换
     */
    public void switchFragment(int index, boolean allowStateLoss) {
        // Out-of-range indices, including any index while no items exist, are ignored and leave
        // the current tab and colours as they were.
        if (index < 0 || index >= fragmentClasses.size()) {
            return;
        }
        // Goes through the hosting FragmentActivity's support manager, so the fragments belong to
        // the activity rather than to a parent fragment.
        FragmentManager manager = findActivity(getContext()).getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Walks every tab, not just the previous one, so any fragment left visible is hidden in
        // the same transaction.
        for (int i = 0; i < fragmentClasses.size(); i++) {
            Fragment fragment = manager.findFragmentByTag(TAG_PREFIX + i);
            if (i == index) {
                if (fragment == null) {
                    // Fragment.instantiate builds the fragment from its class name through the
                    // no-argument constructor and throws if there is none.
                    Fragment created = Fragment.instantiate(getContext(), fragmentClasses.get(i).getName());
                    // Added under its tag so later switches find it with findFragmentByTag instead
                    // of creating another one.
                    transaction.add(containerId, created, TAG_PREFIX + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (allowStateLoss) {
            transaction.commitNowAllowingStateLoss();
        } else {
            // commitNow runs the transaction synchronously and throws IllegalStateException once
            // the activity's state has been saved, which is the case the allowStateLoss branch
            // avoids.
            transaction.commitNow();
        }
        // Set only after the commit returns; if commitNow throws, the previous tab and its colours
        // stay.
        currentTab = index;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < iconViews.size(); i++) {
            // At most one tab is highlighted; while currentTab is -1, none are.
            boolean selected = i == currentTab;
            iconViews.get(i).setImageResource(selected ? iconsAfter.get(i) : iconsBefore.get(i));
            titleViews.get(i).setTextColor(selected ? titleAfterColor : titleBeforeColor);
        }
    }

    private static FragmentActivity findActivity(Context context) {
        // Unwraps ContextWrappers until it reaches a FragmentActivity. If the chain ends anywhere
        // else, the cast below throws ClassCastException, so the bar must sit inside a
        // FragmentActivity.
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (FragmentActivity) context;
    }

    private int dp(int value) {
        // Converts dp to px using the display density and truncates: at density 2.75, 24 dp
        // becomes 66 px and 4 dp becomes 11 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
