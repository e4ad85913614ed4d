/*
 * Connects CourseSortActivity's view fields to views found under a source view, and sends clicks
 * on the back and search images to the activity's onClick. The constructor fills the fields and
 * keeps both clickable views, so that unbind can later take their listeners off. unbind can run
 * only once: a second call finds target already null and throws.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class CourseSortActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind call is detected.
   */
  private CourseSortActivity target;

  private View view2131231042;

  private View view2131231086;

  @UiThread
  public CourseSortActivity_ViewBinding(CourseSortActivity target) {
    // The window's decor view is the root for every lookup, so the activity's content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSortActivity_ViewBinding(final CourseSortActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewCourseSort = Utils.findRequiredViewAsType(source, R.id.recyclerView_course_sort, "field 'recyclerViewCourseSort'", RecyclerView.class);
    // A required lookup throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so that unbind can remove the click listener set just below.
    view2131231042 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131231086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSortActivity target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCourseSort = null;
    target.ivBack = null;
    target.ivSearch = null;
    target.linTop = null;
    target.tvTitle = null;

    // Taking the listeners off stops these views from referring, through the anonymous listeners,
    // to the activity they captured.
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
  }
}
