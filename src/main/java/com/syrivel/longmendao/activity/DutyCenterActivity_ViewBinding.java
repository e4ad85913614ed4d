/*
 * Connects DutyCenterActivity's annotated fields to views found under a root view, and attaches
 * click listeners that forward to the activity's two onClick methods. The constructor looks up
 * each required view and stores it in the target's field. For the seven clickable views it also
 * keeps its own reference, so unbind can later detach their listeners. unbind is the reverse step:
 * it nulls every bound field on the activity, removes each listener and drops the target, so
 * calling it a second time fails. Both entry points are marked for the UI thread.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

/**
 * One instance serves one activity; target stays set from construction until unbind.
 */
public class DutyCenterActivity_ViewBinding implements Unbinder {
    private DutyCenterActivity target;

    /**
     * Each keeps one clickable view so unbind can remove its listener: iv_back, sign_in_btn,
     * lin_duty_center_detail_rule, lin_duty_center_code, lin_duty_center_record, rules and
     * btn_invite_friends, in that order.
     */
    private View view2131231042;
    private View view2131231462;
    private View view2131231148;
    private View view2131231147;
    private View view2131231149;
    private View view2131231417;
    private View view2131230812;

    /**
     * Uses the window's decor view as the root, so every id must already be in the activity's view
     * tree; the content view has to be set before this runs.
     */
    @UiThread
    public DutyCenterActivity_ViewBinding(DutyCenterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DutyCenterActivity_ViewBinding(final DutyCenterActivity target, View source) {
        this.target = target;

        View view;
        target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
        // iv_back is both a field and a click target, so it is found once, cast to ImageView, kept
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view2131231042 = view;
        // DebouncingOnClickListener drops rapid repeat clicks. This one calls the no-argument
        // onClick, which runs beforeFinish and closes the screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.coinCount = Utils.findRequiredViewAsType(source, R.id.coin_count, "field 'coinCount'", TextView.class);
        target.tvFreshman = Utils.findRequiredViewAsType(source, R.id.tv_freshman, "field 'tvFreshman'", TextView.class);
        target.recyclerFreshman = Utils.findRequiredViewAsType(source, R.id.recycler_freshman, "field 'recyclerFreshman'", RecyclerView.class);
        target.recyclerviewPost = Utils.findRequiredViewAsType(source, R.id.recyclerview_post, "field 'recyclerviewPost'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.sign_in_btn, "field 'signInBtn' and method 'onClick'");
        target.signInBtn = Utils.castView(view, R.id.sign_in_btn, "field 'signInBtn'", TextView.class);
        view2131231462 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // sign_in_btn passes the clicked view on, and the activity's switch on its id
                // picks the sign-in branch.
                target.onClick(p0);
            }
        });
        target.coin1 = Utils.findRequiredViewAsType(source, R.id.coin_1, "field 'coin1'", TextView.class);
        target.day1 = Utils.findRequiredViewAsType(source, R.id.day_1, "field 'day1'", TextView.class);
        // Connector lines are bound as plain View since only their background color is ever
        // changed.
        target.line2 = Utils.findRequiredView(source, R.id.line_2, "field 'line2'");
        target.coin2 = Utils.findRequiredViewAsType(source, R.id.coin_2, "field 'coin2'", TextView.class);
        target.day2 = Utils.findRequiredViewAsType(source, R.id.day_2, "field 'day2'", TextView.class);
        target.line3 = Utils.findRequiredView(source, R.id.line_3, "field 'line3'");
        target.coin3 = Utils.findRequiredViewAsType(source, R.id.coin_3, "field 'coin3'", TextView.class);
        target.day3 = Utils.findRequiredViewAsType(source, R.id.day_3, "field 'day3'", TextView.class);
        target.line4 = Utils.findRequiredView(source, R.id.line_4, "field 'line4'");
        target.coin4 = Utils.findRequiredViewAsType(source, R.id.coin_4, "field 'coin4'", TextView.class);
        target.day4 = Utils.findRequiredViewAsType(source, R.id.day_4, "field 'day4'", TextView.class);
        target.line5 = Utils.findRequiredView(source, R.id.line_5, "field 'line5'");
        target.coin5 = Utils.findRequiredViewAsType(source, R.id.coin_5, "field 'coin5'", TextView.class);
        target.day5 = Utils.findRequiredViewAsType(source, R.id.day_5, "field 'day5'", TextView.class);
        target.line6 = Utils.findRequiredView(source, R.id.line_6, "field 'line6'");
        target.coin6 = Utils.findRequiredViewAsType(source, R.id.coin_6, "field 'coin6'", TextView.class);
        target.day6 = Utils.findRequiredViewAsType(source, R.id.day_6, "field 'day6'", TextView.class);
        target.line7 = Utils.findRequiredView(source, R.id.line_7, "field 'line7'");
        target.coin7 = Utils.findRequiredViewAsType(source, R.id.coin_7, "field 'coin7'", TextView.class);
        target.day7 = Utils.findRequiredViewAsType(source, R.id.day_7, "field 'day7'", TextView.class);
        // The remaining five targets are click sources only, not fields; each forwards the clicked
        // view to onClick(View).
        view = Utils.findRequiredView(source, R.id.lin_duty_center_detail_rule, "method 'onClick'");
        view2131231148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_duty_center_code, "method 'onClick'");
        view2131231147 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_duty_center_record, "method 'onClick'");
        view2131231149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rules, "method 'onClick'");
        view2131231417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_invite_friends, "method 'onClick'");
        view2131230812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the field be cleared first while the activity's views are
        // still nulled through the copy.
        DutyCenterActivity target = this.target;
        // A second unbind finds target null and throws here instead of touching views that were
        // already released.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.linTop = null;
        target.ivBack = null;
        target.coinCount = null;
        target.tvFreshman = null;
        target.recyclerFreshman = null;
        target.recyclerviewPost = null;
        target.signInBtn = null;
        target.coin1 = null;
        target.day1 = null;
        target.line2 = null;
        target.coin2 = null;
        target.day2 = null;
        target.line3 = null;
        target.coin3 = null;
        target.day3 = null;
        target.line4 = null;
        target.coin4 = null;
        target.day4 = null;
        target.line5 = null;
        target.coin5 = null;
        target.day5 = null;
        target.line6 = null;
        target.coin6 = null;
        target.day6 = null;
        target.line7 = null;
        target.coin7 = null;
        target.day7 = null;

        // Each anonymous listener captures the activity through the final target parameter, so
        // removing them stops the views from keeping the activity reachable after unbind.
        view2131231042.setOnClickListener(null);
        view2131231042 = null;
        view2131231462.setOnClickListener(null);
        view2131231462 = null;
        view2131231148.setOnClickListener(null);
        view2131231148 = null;
        view2131231147.setOnClickListener(null);
        view2131231147 = null;
        view2131231149.setOnClickListener(null);
        view2131231149 = null;
        view2131231417.setOnClickListener(null);
        view2131231417 = null;
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
    }
}
