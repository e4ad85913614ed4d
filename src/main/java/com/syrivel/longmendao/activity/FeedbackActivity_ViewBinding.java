/*
 * Fills FeedbackActivity's @BindView fields from a root view and sends clicks on the back and
 * confirm views to the activity's single onClick method. The two clickable views are kept in
 * fields so that unbind can remove their listeners. unbind clears every field and may run only
 * once.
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
import com.syrivel.longmendao.myview.ZzImageBox;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131231043;

  /**
   * Holds the confirm button so unbind can remove its click listener.
   */
  private View view2131230808;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Binds against the window's decor view, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if an id is missing from the layout or the view has the
    // wrong type.
    target.edtFeedback = Utils.findRequiredViewAsType(source, R.id.edt_feedback, "field 'edtFeedback'", EditText.class);
    target.tvLimitWord = Utils.findRequiredViewAsType(source, R.id.tv_limit_word, "field 'tvLimitWord'", TextView.class);
    target.zzImageBoxRight = Utils.findRequiredViewAsType(source, R.id.zz_image_box_right, "field 'zzImageBoxRight'", ZzImageBox.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    // The debouncing listener ignores repeat taps that arrive too quickly. Both views call the
    // same onClick, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131230808 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtFeedback = null;
    target.tvLimitWord = null;
    target.zzImageBoxRight = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.btnConfirm = null;
    target.edtContact = null;

    // Removing the listeners drops their references to the activity along with the fields.
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
    view2131230808.setOnClickListener(null);
    view2131230808 = null;
  }
}
