/*
 * Connects MyFansFragment's recycler view and refresh layout fields to views found by id in the
 * given root view, failing at bind time if a view is absent or has the wrong type. unbind nulls
 * both fields and detaches the target, so each binding can be unbound only once.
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

public class MyFansFragment_ViewBinding implements Unbinder {
  private MyFansFragment target;

  @UiThread
  public MyFansFragment_ViewBinding(MyFansFragment target, View source) {
    this.target = target;

    target.recyclerviewMyFans = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_fans, "field 'recyclerviewMyFans'", RecyclerView.class);
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFansFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewMyFans = null;
    target.srlTest = null;
  }
}
