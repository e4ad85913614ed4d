/*
 * Connects the CompleteDataActivity layout to the activity's fields and sends clicks on five views
 * to target.onClick, using Butter Knife helpers. The constructor looks up each required view under
 * a root view and casts it when the field has a specific type. It keeps every clickable view in
 * its own field, so unbind can remove the listeners later. unbind nulls the target's view fields
 * and detaches those listeners, and it can run only once.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class CompleteDataActivity_ViewBinding implements Unbinder {
  private CompleteDataActivity target;

  /**
   * Raw references to the views that carry click listeners. They are kept apart from the target's
   * fields so unbind can clear the listeners after it nulls those fields.
   */
  private View tvAddBabyView;
  private View btnNextView;
  private View linBoyView;
  private View linGirlView;
  private View jumpView;

  @UiThread
  public CompleteDataActivity_ViewBinding(CompleteDataActivity target) {
    // The default root is the window's decor view, so the activity's content view must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteDataActivity_ViewBinding(final CompleteDataActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewBaby = Utils.findRequiredViewAsType(source, R.id.recyclerview_baby, "field 'recyclerviewBaby'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_baby, "field 'tvAddBaby' and method 'onClick'");
    target.tvAddBaby = Utils.castView(view, R.id.tv_add_baby, "field 'tvAddBaby'", TextView.class);
    tvAddBabyView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to the
    // activity's single onClick, which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'viewPlaceholder'");
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_boy, "field 'linBoy' and method 'onClick'");
    target.linBoy = Utils.castView(view, R.id.lin_boy, "field 'linBoy'", LinearLayout.class);
    linBoyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    target.tvGirl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_girl, "field 'linGirl' and method 'onClick'");
    target.linGirl = Utils.castView(view, R.id.lin_girl, "field 'linGirl'", LinearLayout.class);
    linGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The jump view has a click handler but no field on the activity, so only the listener
    // reference is stored.
    view = Utils.findRequiredView(source, R.id.jump, "method 'onClick'");
    jumpView = view;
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
    CompleteDataActivity target = this.target;
    // A second unbind call throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewBaby = null;
    target.tvAddBaby = null;
    target.viewPlaceholder = null;
    target.btnNext = null;
    target.linBoy = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.linGirl = null;

    // Listeners are removed through the stored views because the activity's copies are already
    // null.
    tvAddBabyView.setOnClickListener(null);
    tvAddBabyView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    linBoyView.setOnClickListener(null);
    linBoyView = null;
    linGirlView.setOnClickListener(null);
    linGirlView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
  }
}
