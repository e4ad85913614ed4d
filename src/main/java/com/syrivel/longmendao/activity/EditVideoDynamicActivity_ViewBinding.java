/*
 * Binds EditVideoDynamicActivity's layout views into its fields with ButterKnife's Utils lookups,
 * and sends clicks on three views to its one onClick method. The constructors do all the lookups
 * once. unbind reverses them: it nulls the activity's six view fields and removes the three click
 * listeners it kept. Each binding can be unbound only once, and after that it holds no references.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class EditVideoDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null in unbind, and that null is what makes a second unbind throw.
   */
  private EditVideoDynamicActivity target;

  /**
   * Holds the tv_launch view only so unbind can remove its listener; the next two fields do the
   * same for rtl_play and back.
   */
  private View view2131231666;

  private View view2131231414;

  private View view2131230783;

  @UiThread
  public EditVideoDynamicActivity_ViewBinding(EditVideoDynamicActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set,
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditVideoDynamicActivity_ViewBinding(final EditVideoDynamicActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message thrown when the id is missing
    // from source.
    view = Utils.findRequiredView(source, R.id.tv_launch, "field 'tvLaunch' and method 'onClick'");
    target.tvLaunch = Utils.castView(view, R.id.tv_launch, "field 'tvLaunch'", TextView.class);
    view2131231666 = view;
    // Clicks that arrive before the listener's posted re-enable runs are ignored, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.edtDynamicTitle = Utils.findRequiredViewAsType(source, R.id.edt_dynamic_title, "field 'edtDynamicTitle'", EditText.class);
    target.edtDynamicContent = Utils.findRequiredViewAsType(source, R.id.edt_dynamic_content, "field 'edtDynamicContent'", EditText.class);
    target.ivThum = Utils.findRequiredViewAsType(source, R.id.iv_thum, "field 'ivThum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rtl_play, "field 'rtlPlay' and method 'onClick'");
    target.rtlPlay = Utils.castView(view, R.id.rtl_play, "field 'rtlPlay'", RelativeLayout.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230783 = view;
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
    EditVideoDynamicActivity target = this.target;
    // A second call fails here and does not null the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLaunch = null;
    target.linTop = null;
    target.edtDynamicTitle = null;
    target.edtDynamicContent = null;
    target.ivThum = null;
    target.rtlPlay = null;

    // Removing each listener drops the reference to the activity that the anonymous class
    // captured.
    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
  }
}
