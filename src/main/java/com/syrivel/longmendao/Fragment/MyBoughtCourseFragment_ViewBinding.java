/*
 * Binds MyBoughtCourseFragment's RecyclerView and SmartRefreshLayout. The constructor finds each
 * view by id in the inflated layout and stores it in the fragment's field, and unbind clears both
 * fields so the fragment no longer holds them.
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

public class MyBoughtCourseFragment_ViewBinding implements Unbinder {
  private MyBoughtCourseFragment target;

  @UiThread
  public MyBoughtCourseFragment_ViewBinding(MyBoughtCourseFragment target, View source) {
    this.target = target;

    target.recyclerviewMyBoughtCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_bought_course, "field 'recyclerviewMyBoughtCourse'", RecyclerView.class);
    // The refresh layout is bound here, so its listener can be set in initView.
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBoughtCourseFragment target = this.target;
    // Unbind works once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewMyBoughtCourse = null;
    target.srlTest = null;
  }
}
