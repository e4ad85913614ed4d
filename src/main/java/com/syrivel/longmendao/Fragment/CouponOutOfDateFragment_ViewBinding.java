/*
 * Binds CouponOutOfDateFragment's list and refresh layout fields to views of the inflated layout
 * by id, and throws if either view is missing or has the wrong type. unbind sets both fields and
 * the stored target to null, so a second call throws IllegalStateException.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponOutOfDateFragment_ViewBinding implements Unbinder {
    private CouponOutOfDateFragment target;

    @UiThread
    public CouponOutOfDateFragment_ViewBinding(CouponOutOfDateFragment target, View source) {
        this.target = target;

        target.recyclerviewCouponOutOfDay = Utils.findRequiredViewAsType(source, R.id.recyclerview_coupon_out_of_day, "field 'recyclerviewCouponOutOfDay'", RecyclerView.class);
        target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponOutOfDateFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks this binding as used.
        this.target = null;

        target.recyclerviewCouponOutOfDay = null;
        target.srlTest = null;
    }
}
