/*
 * Connects LearningRoadMapDetailActivity's fields to views found by resource id in a source view,
 * by default the window's decor view, and sends taps on the second back view to the activity's
 * onClick. unbind nulls each of those fields, removes the back listener and clears its target. A
 * second unbind throws IllegalStateException.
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
import com.syrivel.longmendao.myview.CustomNumTextView;

public class LearningRoadMapDetailActivity_ViewBinding implements Unbinder {
  private LearningRoadMapDetailActivity target;

  /**
   * Holds the back view so unbind can remove its listener once target.ivBack2 has been nulled.
   */
  private View view2131231043;

  @UiThread
  public LearningRoadMapDetailActivity_ViewBinding(LearningRoadMapDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningRoadMapDetailActivity_ViewBinding(
      final LearningRoadMapDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View because it both fills ivBack2 and receives the listener, and the
    // description names both uses if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // Each remaining view is required, so a layout without one of these ids or with a wrongly
    // typed view throws here, before initView touches it.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lessons = Utils.findRequiredViewAsType(source, R.id.lessons, "field 'lessons'", TextView.class);
    target.lectures = Utils.findRequiredViewAsType(source, R.id.lectures, "field 'lectures'", CustomNumTextView.class);
    target.learners = Utils.findRequiredViewAsType(source, R.id.learners, "field 'learners'", CustomNumTextView.class);
    target.length = Utils.findRequiredViewAsType(source, R.id.length, "field 'length'", CustomNumTextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.recyclerviewRoadMap = Utils.findRequiredViewAsType(source, R.id.recyclerview_road_map, "field 'recyclerviewRoadMap'", RecyclerView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningRoadMapDetailActivity target = this.target;
    // The target is read into a local and cleared first, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.lessons = null;
    target.lectures = null;
    target.learners = null;
    target.length = null;
    target.linTop = null;
    target.recyclerviewRoadMap = null;
    target.ivCover = null;

    // The listener is removed through the stored view, and the reference is then released.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
