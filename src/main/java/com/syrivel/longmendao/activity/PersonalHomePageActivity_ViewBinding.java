/*
 * Binds PersonalHomePageActivity's ten view fields to views found under a root view. Clicks on the
 * back area and the focus area go to the activity's onClick. The single-argument constructor looks
 * views up under the window's decor view. unbind nulls every field, removes both click listeners
 * and clears the target, so the binding cannot be used again.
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

public class PersonalHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a second call throws instead of running again.
   */
  private PersonalHomePageActivity target;

  /**
   * The two clickable views are kept here only so that unbind can detach their listeners.
   */
  private View view2131231408;

  private View view2131231409;

  @UiThread
  public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id. The message text names both the field and the onClick
    // method that depend on it.
    view = Utils.findRequiredView(source, R.id.rtl_back, "field 'rtlBack' and method 'onClick'");
    // castView fails if the found view is not a RelativeLayout. This keeps the field's declared
    // type correct.
    target.rtlBack = Utils.castView(view, R.id.rtl_back, "field 'rtlBack'", RelativeLayout.class);
    view2131231408 = view;
    // The debouncing listener may drop rapid repeat clicks. Each click that gets through passes
    // its view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click handler, so each is found and type-checked in one call.
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.tv_focus, "field 'tvFocus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtl_focus, "field 'rtlFocus' and method 'onClick'");
    target.rtlFocus = Utils.castView(view, R.id.rtl_focus, "field 'rtlFocus'", RelativeLayout.class);
    view2131231409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linSetting = Utils.findRequiredViewAsType(source, R.id.lin_setting, "field 'linSetting'", LinearLayout.class);
    target.linInvitation = Utils.findRequiredViewAsType(source, R.id.lin_invitation, "field 'linInvitation'", LinearLayout.class);
    target.linMyFans = Utils.findRequiredViewAsType(source, R.id.lin_my_fans, "field 'linMyFans'", LinearLayout.class);
    target.linMyFocus = Utils.findRequiredViewAsType(source, R.id.lin_my_focus, "field 'linMyFocus'", LinearLayout.class);
    target.recyclerviewOtherCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_other_course, "field 'recyclerviewOtherCourse'", RecyclerView.class);
    target.recyclerviewOtherDynamic = Utils.findRequiredViewAsType(source, R.id.recyclerview_other_dynamic, "field 'recyclerviewOtherDynamic'", RecyclerView.class);
    target.rtlMy = Utils.findRequiredViewAsType(source, R.id.rtl_my, "field 'rtlMy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalHomePageActivity target = this.target;
    // Stops a second unbind from running on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity does not keep its views alive.
    target.rtlBack = null;
    target.tvFocus = null;
    target.rtlFocus = null;
    target.linSetting = null;
    target.linInvitation = null;
    target.linMyFans = null;
    target.linMyFocus = null;
    target.recyclerviewOtherCourse = null;
    target.recyclerviewOtherDynamic = null;
    target.rtlMy = null;

    // Removing the listeners ends the views' references back to the activity, which are held
    // through the anonymous listener objects.
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131231409.setOnClickListener(null);
    view2131231409 = null;
  }
}
