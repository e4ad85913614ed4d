/*
 * Binds LaunchImageTextDynamicActivity's fields to views found under a root view and routes both
 * buttons' clicks to its onClick. The one-argument constructor uses the window's decor view as
 * that root. Each lookup is required and throws, naming the field, if the id is missing or the
 * view has the wrong type. unbind clears the fields and listeners and may run only once.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.ZzImageBox;

public class LaunchImageTextDynamicActivity_ViewBinding implements Unbinder {
  private LaunchImageTextDynamicActivity target;

  /**
   * Kept so unbind can detach the click listeners from the same views.
   */
  private View tvLaunchView;
  private View tvCancelView;

  @UiThread
  public LaunchImageTextDynamicActivity_ViewBinding(LaunchImageTextDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchImageTextDynamicActivity_ViewBinding(final LaunchImageTextDynamicActivity target,
      View source) {
    this.target = target;

    View view;
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.imageBoxAddMode = Utils.findRequiredViewAsType(source, R.id.zz_image_box_right, "field 'imageBoxAddMode'", ZzImageBox.class);
    target.edtDynamicContent = Utils.findRequiredViewAsType(source, R.id.edt_dynamic_content, "field 'edtDynamicContent'", EditText.class);
    target.edtDynamicTitle = Utils.findRequiredViewAsType(source, R.id.edt_dynamic_title, "field 'edtDynamicTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_launch, "field 'tvLaunch' and method 'onClick'");
    target.tvLaunch = Utils.castView(view, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    tvLaunchView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, limiting rapid
    // double taps on launch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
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
    LaunchImageTextDynamicActivity target = this.target;
    // A second unbind throws, since target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linTop = null;
    target.imageBoxAddMode = null;
    target.edtDynamicContent = null;
    target.edtDynamicTitle = null;
    target.tvLaunch = null;
    target.tvCancel = null;

    tvLaunchView.setOnClickListener(null);
    tvLaunchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
