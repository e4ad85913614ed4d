/*
 * Connects LearningRoadMapActivity's fields to views found by resource id in a source view, by
 * default the window's decor view, and sends taps on the back view to the activity's no-argument
 * onClick. unbind nulls those fields, removes the back listener and clears the target, and a
 * second call throws IllegalStateException.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LearningRoadMapActivity_ViewBinding implements Unbinder {
  private LearningRoadMapActivity target;

  /**
   * Holds the back view so its listener can be removed in unbind after target.ivBack is already
   * null.
   */
  private View view2131231042;

  @UiThread
  public LearningRoadMapActivity_ViewBinding(LearningRoadMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningRoadMapActivity_ViewBinding(final LearningRoadMapActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerviewLearnRoadMap = Utils.findRequiredViewAsType(source, R.id.recyclerview_learn_road_map, "field 'recyclerviewLearnRoadMap'", RecyclerView.class);
    // Looked up as a plain View because it both fills ivBack and receives the listener, and a
    // missing id throws with this description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view argument here, since back is the only view routed to it.
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningRoadMapActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws rather than acting on a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewLearnRoadMap = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivSearch = null;
    target.linTop = null;
    target.srlTest = null;

    // The listener is removed through the stored view, then the reference is dropped.
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
  }
}
