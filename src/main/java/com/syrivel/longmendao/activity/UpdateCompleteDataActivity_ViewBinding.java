/*
 * Binds the baby-data screen's three calendar wheels, finish label, two gender images and name
 * field from a root view. It routes taps on the finish label and both images to the activity's
 * onClick through debouncing listeners. unbind clears every field and removes the listeners, and
 * it can run only once.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.MyCalendarView;

public class UpdateCompleteDataActivity_ViewBinding implements Unbinder {
  private UpdateCompleteDataActivity target;

  /**
   * Holds the tv_finish view so unbind can detach its listener; the next two fields hold the boy
   * and girl images.
   */
  private View view2131231640;

  private View view2131231038;

  private View view2131231040;

  @UiThread
  public UpdateCompleteDataActivity_ViewBinding(UpdateCompleteDataActivity target) {
    // Uses the window's decor view as the root when binding straight from the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateCompleteDataActivity_ViewBinding(final UpdateCompleteDataActivity target,
                                                View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it, and fails with the field description
    // if the id is missing or the type does not match.
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", MyCalendarView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", MyCalendarView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", MyCalendarView.class);
    // A clickable view is looked up once, then cast and kept, so the same instance gets both the
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view2131231640 = view;
    // Debouncing drops rapid repeat taps, so one quick double tap on finish does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baby_boy, "field 'ivBabyBoy' and method 'onClick'");
    target.ivBabyBoy = Utils.castView(view, R.id.iv_baby_boy, "field 'ivBabyBoy'", ImageView.class);
    view2131231038 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baby_girl, "field 'ivBabyGirl' and method 'onClick'");
    target.ivBabyGirl = Utils.castView(view, R.id.iv_baby_girl, "field 'ivBabyGirl'", ImageView.class);
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The name field has no click binding, so no listener field is kept for it.
    target.babyName = Utils.findRequiredViewAsType(source, R.id.et_baby_name, "field 'babyName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateCompleteDataActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to views that outlive this binding.
    target.year = null;
    target.month = null;
    target.day = null;
    target.tvFinish = null;
    target.ivBabyBoy = null;
    target.ivBabyGirl = null;
    target.babyName = null;

    // Removing listeners keeps the views from holding the activity through the anonymous
    // callbacks.
    view2131231640.setOnClickListener(null);
    view2131231640 = null;
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
  }
}
