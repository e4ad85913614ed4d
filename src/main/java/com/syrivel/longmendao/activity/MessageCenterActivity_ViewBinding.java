/*
 * Wires the message center screen's views into the activity's fields and sends clicks on the
 * comment, praise and system-message rows and on the back icon to the activity. unbind undoes all
 * of it. The two-argument constructor does every lookup against the root view it is given; the
 * one-argument form uses the activity window's decor view as that root. Each clickable view is
 * also kept in a private field, so unbind can remove its listener after the activity's fields are
 * cleared. unbind may run only once per instance.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; once it is null, this binding counts as cleared.
   */
  private MessageCenterActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still detach their listeners after
   * those fields are nulled.
   */
  private View linCommentView;
  private View linPraiseView;
  private View linSystemMessageView;
  private View ivBack2View;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity activity) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that message. A layout that lacks one of these ids therefore fails
    // here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.lin_comment, "field 'linComment' and method 'onClick'");
    target.linComment = Utils.castView(view, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
    linCommentView = view;
    // The debouncing base drops repeat clicks that arrive before the first one has been handled,
    // then forwards to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The three rows share one onClick(View), which can tell them apart by the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_praise, "field 'linPraise' and method 'onClick'");
    target.linPraise = Utils.castView(view, R.id.lin_praise, "field 'linPraise'", LinearLayout.class);
    linPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_system_message, "field 'linSystemMessage' and method 'onClick'");
    target.linSystemMessage = Utils.castView(view, R.id.lin_system_message, "field 'linSystemMessage'", LinearLayout.class);
    linSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    ivBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon calls the no-argument onClick overload instead, so it needs no id check.
        target.onClick();
      }
    });
    // These views get fields but no listeners, so unbind only has to null them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.tvSystemMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_system_msg_num, "field 'tvSystemMsgNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    // A second unbind call lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linComment = null;
    target.linPraise = null;
    target.linSystemMessage = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.tvCommentNum = null;
    target.tvPraiseNum = null;
    target.tvSystemMsgNum = null;

    // Each anonymous listener captures target, so detaching them stops the views from keeping the
    // activity reachable.
    linCommentView.setOnClickListener(null);
    linCommentView = null;
    linPraiseView.setOnClickListener(null);
    linPraiseView = null;
    linSystemMessageView.setOnClickListener(null);
    linSystemMessageView = null;
    ivBack2View.setOnClickListener(null);
    ivBack2View = null;
  }
}
