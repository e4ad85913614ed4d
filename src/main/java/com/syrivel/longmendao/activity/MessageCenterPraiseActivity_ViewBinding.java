/*
 * Binds the praise activity's title, top bar and recycler view and routes back-icon clicks to
 * onClick(); unbind clears these once. Without an explicit root, the lookups use the activity's
 * decor view.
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

public class MessageCenterPraiseActivity_ViewBinding implements Unbinder {
  private MessageCenterPraiseActivity target;

  /**
   * Kept only so that unbind can remove the back icon's listener.
   */
  private View ivBack2View;

  @UiThread
  public MessageCenterPraiseActivity_ViewBinding(MessageCenterPraiseActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterPraiseActivity_ViewBinding(final MessageCenterPraiseActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The view is cast to RecyclerView, so a view of another type under this id fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The back icon has no field in the activity; it is looked up only to attach the click.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterPraiseActivity target = this.target;
    // Guards against a second unbind after target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.linTop = null;
    target.recyclerView = null;

    // Removing the listener drops the reference it holds to the activity.
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
