/*
 * Butter Knife binding that finds the required RecyclerView in the activity's view tree and
 * assigns it to the activity's field, then clears that field on unbind. Unbinding a second time
 * throws IllegalStateException.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class CategoriesOfBooksActivity_ViewBinding implements Unbinder {
  private CategoriesOfBooksActivity target;

  @UiThread
  public CategoriesOfBooksActivity_ViewBinding(CategoriesOfBooksActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoriesOfBooksActivity_ViewBinding(CategoriesOfBooksActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the string names the field in
    // that error.
    target.recycleviewCategoriesOfBooks = Utils.findRequiredViewAsType(source, R.id.recycleview_categoriesOfBooks, "field 'recycleviewCategoriesOfBooks'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesOfBooksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as cleared, which the check above relies on.
    this.target = null;

    target.recycleviewCategoriesOfBooks = null;
  }
}
