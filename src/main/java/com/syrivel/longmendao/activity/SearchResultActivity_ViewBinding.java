/*
 * Binds SearchResultActivity's title text, recycler and top bar to its fields, and sends clicks on
 * the iv_back2 view to its onClick(View). The clickable view is kept privately so that unbind can
 * remove its listener after clearing the three fields. A second unbind throws
 * IllegalStateException.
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

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * The back view, held only so unbind can detach its click listener; the activity has no field
   * for it.
   */
  private View view2131231043;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'top'", LinearLayout.class);
    // Found only to attach the click handler, so its description names just the method and no cast
    // to a field takes place.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    view2131231043 = view;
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
    SearchResultActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here
    // before it can touch the nulled view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.top = null;

    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
