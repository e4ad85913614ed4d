/*
 * Binds the identity screen's two option layouts and two labels from a root view. It routes clicks
 * on both layouts to the activity's onClick, and unbind undoes all of it.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class UpdateChooseIdentityActivity_ViewBinding implements Unbinder {
  private UpdateChooseIdentityActivity target;

  /**
   * Keeps the lin_mother view so unbind can remove its click listener.
   */
  private View view2131231170;

  private View view2131231157;

  @UiThread
  public UpdateChooseIdentityActivity_ViewBinding(UpdateChooseIdentityActivity target) {
    // The activity form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateChooseIdentityActivity_ViewBinding(final UpdateChooseIdentityActivity target,
                                                  View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.lin_mother, "field 'linMother' and method 'onClick'");
    target.linMother = Utils.castView(view, R.id.lin_mother, "field 'linMother'", LinearLayout.class);
    view2131231170 = view;
    // The debouncing listener drops rapid repeat taps, so one tap cannot start two updates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_father, "field 'linFather' and method 'onClick'");
    target.linFather = Utils.castView(view, R.id.lin_father, "field 'linFather'", LinearLayout.class);
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMother = Utils.findRequiredViewAsType(source, R.id.tv_mother, "field 'tvMother'", TextView.class);
    target.tvFather = Utils.findRequiredViewAsType(source, R.id.tv_father, "field 'tvFather'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateChooseIdentityActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linMother = null;
    target.linFather = null;
    target.tvMother = null;
    target.tvFather = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
  }
}
