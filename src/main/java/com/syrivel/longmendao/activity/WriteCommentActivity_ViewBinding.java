/*
 * Connects WriteCommentActivity's top bar, five star icons, comment field and publish button to
 * views under a root. Taps on back, each star and publish go to the activity's one onClick(View),
 * which switches on the view id. Lookups run in order and throw on the first missing or mistyped
 * view, leaving the fields set before it in place. unbind reverses everything once: it nulls the
 * ten fields, clears the seven listeners and throws on a repeated call.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

/**
 * Binds WriteCommentActivity's top bar, five stars, comment field and publish button. Back,
 * publish and the five stars all go to onClick(View).
 */
public class WriteCommentActivity_ViewBinding implements Unbinder {
  private WriteCommentActivity target;

  /**
   * These seven references mirror the clickable views so unbind can detach their listeners. The
   * title, top bar and comment field have no listener and need no reference.
   */
  private View viewIvBack2;

  private View viewBtnPublish;

  private View viewIvStart1;

  private View viewIvStart2;

  private View viewIvStart3;

  private View viewIvStart4;

  private View viewIvStart5;

  @UiThread
  public WriteCommentActivity_ViewBinding(WriteCommentActivity target) {
    // Uses the activity's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteCommentActivity_ViewBinding(final WriteCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    viewIvBack2 = view;
    // Debounced: a burst of taps yields one onClick call until the listener is re-enabled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // Each star passes itself to onClick, which maps its id to a rating from 1 to 5.
    view = Utils.findRequiredView(source, R.id.iv_start_1, "field 'ivStart1' and method 'onClick'");
    target.ivStart1 = Utils.castView(view, R.id.iv_start_1, "field 'ivStart1'", ImageView.class);
    viewIvStart1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_2, "field 'ivStart2' and method 'onClick'");
    target.ivStart2 = Utils.castView(view, R.id.iv_start_2, "field 'ivStart2'", ImageView.class);
    viewIvStart2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_3, "field 'ivStart3' and method 'onClick'");
    target.ivStart3 = Utils.castView(view, R.id.iv_start_3, "field 'ivStart3'", ImageView.class);
    viewIvStart3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_4, "field 'ivStart4' and method 'onClick'");
    target.ivStart4 = Utils.castView(view, R.id.iv_start_4, "field 'ivStart4'", ImageView.class);
    viewIvStart4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_start_5, "field 'ivStart5' and method 'onClick'");
    target.ivStart5 = Utils.castView(view, R.id.iv_start_5, "field 'ivStart5'", ImageView.class);
    viewIvStart5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtComment = Utils.findRequiredViewAsType(source, R.id.edt_comment, "field 'edtComment'", EditText.class);
    // Debouncing drops a second tap that lands in the same frame. Taps further apart each call
    // onClick, and each one can submit.
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onClick'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", Button.class);
    viewBtnPublish = view;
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
    WriteCommentActivity target = this.target;
    // Throws on a second call; this.target is cleared right after, which is what makes the check
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.ivStart1 = null;
    target.ivStart2 = null;
    target.ivStart3 = null;
    target.ivStart4 = null;
    target.ivStart5 = null;
    target.edtComment = null;
    target.btnPublish = null;

    // The anonymous listeners capture the activity, so removing them breaks that reference from
    // the views.
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewIvStart1.setOnClickListener(null);
    viewIvStart1 = null;
    viewIvStart2.setOnClickListener(null);
    viewIvStart2 = null;
    viewIvStart3.setOnClickListener(null);
    viewIvStart3 = null;
    viewIvStart4.setOnClickListener(null);
    viewIvStart4 = null;
    viewIvStart5.setOnClickListener(null);
    viewIvStart5 = null;
    viewBtnPublish.setOnClickListener(null);
    viewBtnPublish = null;
  }
}
