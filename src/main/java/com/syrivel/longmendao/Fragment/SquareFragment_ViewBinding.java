/*
 * Wires SquareFragment's five view fields to views found by id in the inflated layout, and clears
 * them again on unbind. findRequiredViewAsType throws if an id is missing or the view has a
 * different type, so the layout and the field types must stay in step.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SquareFragment_ViewBinding implements Unbinder {
  private SquareFragment target;

  @UiThread
  public SquareFragment_ViewBinding(SquareFragment target, View source) {
    this.target = target;

    target.recycleviewSquare = Utils.findRequiredViewAsType(source, R.id.recycleview_square, "field 'recycleviewSquare'", RecyclerView.class);
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tvWeek'", TextView.class);
    target.tvYearAndMonth = Utils.findRequiredViewAsType(source, R.id.tv_year_and_month, "field 'tvYearAndMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareFragment target = this.target;
    // unbind works only once: target is nulled first, so a second call throws instead of touching
    // a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree.
    target.recycleviewSquare = null;
    target.srlTest = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvYearAndMonth = null;
  }
}
