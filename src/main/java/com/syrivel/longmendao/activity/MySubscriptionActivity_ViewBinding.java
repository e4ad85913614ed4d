/*
 * Connects MySubscriptionActivity's fields to its layout's views and sends taps on the back image
 * to the activity's no-argument onClick. The back view is the only one that gets a listener, so it
 * is the only view this object keeps for unbind. Unbind clears every bound field and that
 * listener, and throws if it is called a second time.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MySubscriptionActivity_ViewBinding implements Unbinder {
  private MySubscriptionActivity target;

  private View view2131231043;

  @UiThread
  public MySubscriptionActivity_ViewBinding(MySubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscriptionActivity_ViewBinding(final MySubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, using the given field description, when the id is absent or the view has
    // another type.
    target.recyclerviewSubcription = Utils.findRequiredViewAsType(source, R.id.recyclerview_subcription, "field 'recyclerviewSubcription'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubscriptionActivity target = this.target;
    // target is cleared before the fields, so a repeat call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewSubcription = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.srlTest = null;

    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
