/*
 * Connects LaunchVideoDynamicActivity's fields to views found by resource id and sends taps on its
 * cancel and next views to the activity's onClick. The one-argument constructor passes the
 * window's decor view to the two-argument one, which does every lookup and attaches both
 * listeners. unbind reverses this. It nulls each field that was set, removes both listeners and
 * clears its own target, so it works once, and a second call throws IllegalStateException.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.CustomVideoView;

public class LaunchVideoDynamicActivity_ViewBinding implements Unbinder {
  private LaunchVideoDynamicActivity target;

  /**
   * Holds the cancel view so unbind can still remove its listener after the activity's tvCancel
   * field has been nulled.
   */
  private View view2131231589;

  private View view2131231677;

  @UiThread
  public LaunchVideoDynamicActivity_ViewBinding(LaunchVideoDynamicActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchVideoDynamicActivity_ViewBinding(final LaunchVideoDynamicActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mainVideo = Utils.findRequiredViewAsType(source, R.id.main_video, "field 'mainVideo'", CustomVideoView.class);
    target.mainCurrentTime = Utils.findRequiredViewAsType(source, R.id.main_current_time, "field 'mainCurrentTime'", TextView.class);
    target.mainPlaySeek = Utils.findRequiredViewAsType(source, R.id.main_play_seek, "field 'mainPlaySeek'", SeekBar.class);
    target.mainTotallyTime = Utils.findRequiredViewAsType(source, R.id.main_totally_time, "field 'mainTotallyTime'", TextView.class);
    target.mainControllerLiner = Utils.findRequiredViewAsType(source, R.id.main_controller_liner, "field 'mainControllerLiner'", LinearLayout.class);
    target.actTestmovieVideolayout = Utils.findRequiredViewAsType(source, R.id.act_testmovie_videolayout, "field 'actTestmovieVideolayout'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.recyclerviewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 'recyclerviewVideo'", RecyclerView.class);
    target.ivThum = Utils.findRequiredViewAsType(source, R.id.iv_thum, "field 'ivThum'", ImageView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // Found as a plain View first because the same view fills tvCancel and also gets a listener,
    // and the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231589 = view;
    // The debouncing listener drops a repeat tap that comes before the previous one is handled,
    // then passes the tapped view on so one onClick can tell cancel from next.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view2131231677 = view;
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
    LaunchVideoDynamicActivity target = this.target;
    // Copying target to a local and clearing the field first makes a repeat unbind fail at once
    // rather than touch a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainVideo = null;
    target.mainCurrentTime = null;
    target.mainPlaySeek = null;
    target.mainTotallyTime = null;
    target.mainControllerLiner = null;
    target.actTestmovieVideolayout = null;
    target.ivPlay = null;
    target.recyclerviewVideo = null;
    target.ivThum = null;
    target.linTop = null;
    target.tvCancel = null;
    target.tvNext = null;

    // The listeners are removed through the stored views because the activity's own fields were
    // nulled just above.
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
  }
}
