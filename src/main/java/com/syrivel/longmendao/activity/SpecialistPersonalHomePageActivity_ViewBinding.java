/*
 * Connects a SpecialistPersonalHomePageActivity to the views of its layout. The constructor looks
 * up each required view under a root view and stores it in the activity's fields. Clicks on the
 * back view and the focus view are both routed to the activity's onClick, which receives the
 * clicked view so it can tell them apart. The two clickable views are also kept in view7f090093
 * and view7f090332 so that unbind can detach their listeners later. unbind can run once after the
 * constructor; a second call throws.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class SpecialistPersonalHomePageActivity_ViewBinding implements Unbinder {
  private SpecialistPersonalHomePageActivity target;

  private View view7f090093;

  private View view7f090332;

  @UiThread
  public SpecialistPersonalHomePageActivity_ViewBinding(SpecialistPersonalHomePageActivity target) {
    // The window's decor view is used as the root, so the lookups below only succeed once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialistPersonalHomePageActivity_ViewBinding(final SpecialistPersonalHomePageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string only
    // appears in that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f090093 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before its re-enable runs on the
    // main thread, and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_focus, "field 'tvFocus' and method 'onClick'");
    target.tvFocus = Utils.castView(view, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    view7f090332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.recyclerviewOtherCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_other_course, "field 'recyclerviewOtherCourse'", RecyclerView.class);
    target.recyclerviewOtherDynamic = Utils.findRequiredViewAsType(source, R.id.recyclerview_other_dynamic, "field 'recyclerviewOtherDynamic'", RecyclerView.class);
    target.rtlMy = Utils.findRequiredViewAsType(source, R.id.rtl_my, "field 'rtlMy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialistPersonalHomePageActivity target = this.target;
    // target is nulled right after this check, so a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvFocus = null;
    target.linTop = null;
    target.recyclerviewOtherCourse = null;
    target.recyclerviewOtherDynamic = null;
    target.rtlMy = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through the
    // captured target.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090332.setOnClickListener(null);
    view7f090332 = null;
  }
}
