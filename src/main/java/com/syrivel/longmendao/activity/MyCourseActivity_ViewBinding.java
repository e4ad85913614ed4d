/*
 * Connects the views of a MyCourseActivity layout to the activity's fields and wires its back
 * arrow, then undoes all of it on unbind. The constructor looks up each required view under a root
 * view, casts it and stores it on the target, and it gives the back arrow a click listener that
 * calls target.onClick(). unbind() clears those fields and detaches the listener, and it may run
 * only once.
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

public class MyCourseActivity_ViewBinding implements Unbinder {
  private MyCourseActivity target;

  private View view2131231043;

  @UiThread
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    // Using the window's decor view as the root lets the lookups reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
    this.target = target;

    View view;
    // If the layout lacks this id, or the view has another type, this throws, and the quoted field
    // description names the culprit.
    target.stlMyCourse = Utils.findRequiredViewAsType(source, R.id.stl_my_course, "field 'stlMyCourse'", SlidingTabLayout.class);
    target.viewPageMyCourse = Utils.findRequiredViewAsType(source, R.id.viewPage_my_course, "field 'viewPageMyCourse'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    // This keeps the clicked view so unbind() can later remove its listener.
    view2131231043 = view;
    // The debouncing listener ignores further clicks that arrive before the current one has been
    // handled.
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
    MyCourseActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlMyCourse = null;
    target.viewPageMyCourse = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;

    // Clearing the listener drops the anonymous class's hold on the activity.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
