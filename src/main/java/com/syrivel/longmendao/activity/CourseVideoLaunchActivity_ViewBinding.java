/*
 * Connects CourseVideoLaunchActivity's nine view fields to views found under a source view, and
 * sends clicks on five views to its one onClick, which tells them apart by view id. Share,
 * collection and download are both fields and clickable; the second back icon and the view-detail
 * text are clickable but have no field. Each clickable view is also kept here, so that unbind can
 * take its listener off after clearing the activity's fields. Calling unbind a second time throws.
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
import com.syrivel.longmendao.myview.MyJzvdPlayer;

public class CourseVideoLaunchActivity_ViewBinding implements Unbinder {
  private CourseVideoLaunchActivity target;

  private View view2131231043;

  private View view2131231734;

  private View view2131231204;

  private View view2131231137;

  private View view2131231146;

  @UiThread
  public CourseVideoLaunchActivity_ViewBinding(CourseVideoLaunchActivity target) {
    // The window's decor view is the root for every lookup, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseVideoLaunchActivity_ViewBinding(final CourseVideoLaunchActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a missing id, or a view of another class,
    // raises an exception that names the field.
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'linShare' and method 'onClick'");
    target.linShare = Utils.castView(view, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    view2131231204 = view;
    // Debouncing drops taps that arrive in quick succession, so one fast double tap runs onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_collection, "field 'linCollection' and method 'onClick'");
    target.linCollection = Utils.castView(view, R.id.lin_collection, "field 'linCollection'", LinearLayout.class);
    // Kept so that unbind can later remove this view's listener.
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.iv_collection, "field 'ivCollection'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lin_download, "field 'linDownload' and method 'onClick'");
    target.linDownload = Utils.castView(view, R.id.lin_download, "field 'linDownload'", LinearLayout.class);
    view2131231146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerviewAllCourse = Utils.findRequiredViewAsType(source, R.id.recyclerview_all_course, "field 'recyclerviewAllCourse'", RecyclerView.class);
    target.lintop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'lintop'", LinearLayout.class);
    // The player view must be a MyJzvdPlayer, because initView uses its thumbnail image and back
    // button.
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", MyJzvdPlayer.class);
    // Looked up only for its click, so it is kept in the listener field alone and the activity
    // gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_detail, "method 'onClick'");
    view2131231734 = view;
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
    CourseVideoLaunchActivity target = this.target;
    // A second unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.linShare = null;
    target.linCollection = null;
    target.ivCollection = null;
    target.linDownload = null;
    target.recyclerviewAllCourse = null;
    target.lintop = null;
    target.player = null;

    // Taking the listeners off breaks the link from these views back to the activity that the
    // anonymous listeners captured.
    view2131231204.setOnClickListener(null);
    view2131231204 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231146.setOnClickListener(null);
    view2131231146 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131231734.setOnClickListener(null);
    view2131231734 = null;
  }
}
