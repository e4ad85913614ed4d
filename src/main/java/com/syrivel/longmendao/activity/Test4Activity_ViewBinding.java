/*
 * Binds Test4Activity's btnTest field to the btn_test view and calls the activity's no-argument
 * onClick when that button is clicked. The button is also held in view7f090095, so that unbind can
 * clear its listener after nulling btnTest.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class Test4Activity_ViewBinding implements Unbinder {
  private Test4Activity target;

  private View view7f090095;

  @UiThread
  public Test4Activity_ViewBinding(Test4Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Test4Activity_ViewBinding(final Test4Activity target, View source) {
    this.target = target;

    View view;
    // Throws if btn_test is absent; castView then throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onClick'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    view7f090095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the bound onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Test4Activity target = this.target;
    // target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTest = null;

    view7f090095.setOnClickListener(null);
    view7f090095 = null;
  }
}
