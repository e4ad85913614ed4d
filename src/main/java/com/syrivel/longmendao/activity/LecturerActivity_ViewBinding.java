/*
 * Connects a LecturerActivity to the views in its layout. The constructor looks up each required
 * view under a root view, type-checks it and stores it in the matching activity field. Three of
 * those views (lin_back, lin_share, tv_subscribe) also get a debouncing click listener that
 * forwards to the activity's onClick(View). unbind reverses all of this in one call: it nulls the
 * fields and detaches the three listeners, and it may run only once per binding.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class LecturerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private LecturerActivity target;

  /**
   * Kept only so unbind can detach the listener set on lin_back; the next two fields do the same
   * for lin_share and tv_subscribe.
   */
  private View view2131231130;

  private View view2131231204;

  private View view2131231715;

  @UiThread
  public LecturerActivity_ViewBinding(LecturerActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LecturerActivity_ViewBinding(final LecturerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // missing. A layout without lin_back therefore fails here instead of leaving a null field to
    // crash later.
    view = Utils.findRequiredView(source, R.id.lin_back, "field 'linBack' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout. The message names the field, so a
    // wrong view type in the layout is easy to trace.
    target.linBack = Utils.castView(view, R.id.lin_back, "field 'linBack'", LinearLayout.class);
    view2131231130 = view;
    // The debouncing listener drops rapid repeat taps. It hands the clicked view to the activity's
    // single onClick, the same method the other two clickable views use.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'linShare' and method 'onClick'");
    target.linShare = Utils.castView(view, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    view2131231204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in one call, and no reference to them
    // is kept here.
    target.linSetting = Utils.findRequiredViewAsType(source, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
    target.rtlMy = Utils.findRequiredViewAsType(source, R.id.rtl_my, "field 'rtlMy'", RelativeLayout.class);
    target.recyclerviewRelatedBook = Utils.findRequiredViewAsType(source, R.id.recyclerview_related_book, "field 'recyclerviewRelatedBook'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_subscribe, "field 'tvSubscribe' and method 'onClick'");
    target.tvSubscribe = Utils.castView(view, R.id.tv_subscribe, "field 'tvSubscribe'", TextView.class);
    view2131231715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubscribeNum = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_num, "field 'tvSubscribeNum'", TextView.class);
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.iv_head_img, "field 'ivHeadImg'", CircleImageView.class);
    target.tvTeacherIntro = Utils.findRequiredViewAsType(source, R.id.tv_teacher_intro, "field 'tvTeacherIntro'", TextView.class);
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerActivity target = this.target;
    // The first unbind sets target to null, so any later call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree once it is unbound.
    target.linBack = null;
    target.linShare = null;
    target.linSetting = null;
    target.rtlMy = null;
    target.recyclerviewRelatedBook = null;
    target.tvName = null;
    target.tvIntro = null;
    target.tvSubscribe = null;
    target.tvSubscribeNum = null;
    target.ivHeadImg = null;
    target.tvTeacherIntro = null;
    target.srlTest = null;

    // Listeners are detached through this class's own view references, because the activity fields
    // were already nulled above.
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231715.setOnClickListener(null);
    view2131231715 = null;
  }
}
