/*
 * Binds the system-message activity's recycler view, title and top bar and sends back-icon clicks
 * to exit(); unbind reverses this once. The single-argument constructor roots the lookups at the
 * activity window's decor view.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class MessageCenterSystemMSGActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so a repeated unbind throws.
   */
  private MessageCenterSystemMSGActivity target;

  /**
   * The only reference to the back icon, kept so its listener can be removed.
   */
  private View ivBack2View;

  @UiThread
  public MessageCenterSystemMSGActivity_ViewBinding(MessageCenterSystemMSGActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterSystemMSGActivity_ViewBinding(final MessageCenterSystemMSGActivity target,
      View source) {
    this.target = target;

    View view;
    // Looked up by this screen's own recycler id, and it must be a RecyclerView or construction
    // fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview_message_center_system_msg, "field 'recyclerview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The description names only the method, since the icon has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'exit'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterSystemMSGActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references the activity would otherwise keep after
    // unbinding.
    target.recyclerview = null;
    target.title = null;
    target.linTop = null;

    // Removing the listener releases the activity it captured.
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
