/*
 * Binds the comment activity's title and top bar and forwards back-icon clicks to back(); unbind
 * reverses this once. The lookups run against the given root, or against the activity's decor view
 * when only the activity is passed.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class MessageCenterCommentActivity_ViewBinding implements Unbinder {
  private MessageCenterCommentActivity target;

  /**
   * Only the back icon is kept, because it is the only view with a listener that unbind must
   * remove.
   */
  private View ivBack2View;

  @UiThread
  public MessageCenterCommentActivity_ViewBinding(MessageCenterCommentActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterCommentActivity_ViewBinding(final MessageCenterCommentActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The back icon has no field in the activity and is looked up only to attach the listener. A
    // layout without it still makes construction fail.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'back'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterCommentActivity target = this.target;
    // Throws on a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.linTop = null;

    // Detaching the listener drops the reference it holds to the activity.
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
