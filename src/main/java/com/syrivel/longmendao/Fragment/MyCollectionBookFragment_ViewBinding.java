/*
 * Binds MyCollectionBookFragment's RecyclerView. The constructor finds the view by id in the
 * inflated layout and stores it in the fragment's field, and unbind clears that field so the
 * fragment no longer holds the view.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class MyCollectionBookFragment_ViewBinding implements Unbinder {
  private MyCollectionBookFragment target;

  @UiThread
  public MyCollectionBookFragment_ViewBinding(MyCollectionBookFragment target, View source) {
    this.target = target;

    target.recyclerviewMyCollectionBook = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_collection_book, "field 'recyclerviewMyCollectionBook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionBookFragment target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewMyCollectionBook = null;
  }
}
