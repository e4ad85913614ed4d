/*
 * Binds SearchActivity's clear-history text, search text, search field, history section and back
 * icon to its fields. Three of these views get click listeners: clear-history and search call
 * onClick(View), and back calls the no-argument onClick(). Each clickable view is also kept in a
 * private field, so unbind can detach its listener after clearing the target's fields. Calling
 * unbind a second time throws IllegalStateException.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can detach the clear-history listener. The next two fields do the same for the
   * search text and the back icon.
   */
  private View view2131231599;

  private View view2131231707;

  private View view2131231042;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks views up under the window's decor view, so the activity's content must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_clear_history, "field 'tvClearHistory' and method 'onClick'");
    target.tvClearHistory = Utils.castView(view, R.id.tv_clear_history, "field 'tvClearHistory'", TextView.class);
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131231707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.linHistorySearch = Utils.findRequiredViewAsType(source, R.id.lin_history_search, "field 'linHistorySearch'", LinearLayout.class);
    // The back icon routes to the no-argument onClick(), while the two views above pass the
    // clicked view so the activity can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131231042 = view;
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
    SearchActivity target = this.target;
    // A null target means unbind already ran; continuing would dereference the listener fields
    // cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClearHistory = null;
    target.tvSearch = null;
    target.edtSearch = null;
    target.linHistorySearch = null;
    target.ivBack = null;

    // Removing the listeners first stops the views from keeping the anonymous listeners, which
    // capture the activity.
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231707.setOnClickListener(null);
    view2131231707 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
  }
}
