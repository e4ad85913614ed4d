/*
 * Connects RelatedBookFragment to its layout. It finds the RecyclerView by id and stores it in
 * recyclerviewRelatedBook, and unbind clears that field. unbind can run only once.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class RelatedBookFragment_ViewBinding implements Unbinder {
  private RelatedBookFragment target;

  @UiThread
  public RelatedBookFragment_ViewBinding(RelatedBookFragment target, View source) {
    this.target = target;

    // Fails, naming the field, if the layout has no RecyclerView with this id.
    target.recyclerviewRelatedBook = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerviewRelatedBook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedBookFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws above.
    this.target = null;

    target.recyclerviewRelatedBook = null;
  }
}
