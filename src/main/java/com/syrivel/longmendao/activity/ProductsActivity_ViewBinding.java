/*
 * Binds the products screen's title, top bar and list to the activity's fields and routes taps on
 * the back button to its back method; unbind clears the fields and the listener, and it fails if
 * called twice.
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

public class ProductsActivity_ViewBinding implements Unbinder {
  private ProductsActivity target;

  /**
   * The back button is not an activity field, so it is kept here for unbind to detach its
   * listener.
   */
  private View viewIvBack2;

  @UiThread
  public ProductsActivity_ViewBinding(ProductsActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductsActivity_ViewBinding(final ProductsActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Only the listener is needed, so the view is looked up but never cast or assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'back'");
    viewIvBack2 = view;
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
    ProductsActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.linTop = null;
    target.recyclerView = null;

    // Detaching the listener drops its captured reference to the activity.
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
  }
}
