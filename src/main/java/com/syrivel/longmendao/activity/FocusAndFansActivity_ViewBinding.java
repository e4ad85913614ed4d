/*
 * Binds FocusAndFansActivity's tab layout, pager, back button, title and top bar from a root view.
 * It routes back-button clicks to the activity's no-argument onClick through a debouncing
 * listener, and unbind clears the fields and that listener.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.R;

public class FocusAndFansActivity_ViewBinding implements Unbinder {
  private FocusAndFansActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131231043;

  @UiThread
  public FocusAndFansActivity_ViewBinding(FocusAndFansActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusAndFansActivity_ViewBinding(final FocusAndFansActivity target, View source) {
    this.target = target;

    View view;
    target.stlMyFocusAndFans = Utils.findRequiredViewAsType(source, R.id.stl_my_focus_and_fans, "field 'stlMyFocusAndFans'", SlidingTabLayout.class);
    target.viewPageMyFocusAndFans = Utils.findRequiredViewAsType(source, R.id.viewPage_my_focus_and_fans, "field 'viewPageMyFocusAndFans'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // The activity's onClick takes no view, so the clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FocusAndFansActivity target = this.target;
    // Fails when unbind is called twice, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlMyFocusAndFans = null;
    target.viewPageMyFocusAndFans = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;

    // Removing the listener drops the last reference to the activity held by this binding.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
