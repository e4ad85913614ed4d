/*
 * Binds CouponUsedFragment's RecyclerView and SmartRefreshLayout fields by id, and throws if
 * either view is missing or has another type. unbind releases them and clears target on the first
 * call, so a repeated call throws IllegalStateException instead of running twice.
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

public class CouponUsedFragment_ViewBinding implements Unbinder {
    private CouponUsedFragment target;

    @UiThread
    public CouponUsedFragment_ViewBinding(CouponUsedFragment target, View source) {
        this.target = target;

        target.recyclerviewCouponUsed = Utils.findRequiredViewAsType(source, R.id.recyclerview_coupon_used, "field 'recyclerviewCouponUsed'", RecyclerView.class);
        target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponUsedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerviewCouponUsed = null;
        target.srlTest = null;
    }
}
