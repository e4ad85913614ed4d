/*
 * Binds SeminarActivity's single recycler field and clears it on unbind. Because no click
 * listeners are set, the target is the only reference kept.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class SeminarActivity_ViewBinding implements Unbinder {
  private SeminarActivity target;

  @UiThread
  public SeminarActivity_ViewBinding(SeminarActivity target) {
    // Uses the window's decor view as the root in which the recycler id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeminarActivity_ViewBinding(SeminarActivity target, View source) {
    this.target = target;

    target.recycleViewSeminar = Utils.findRequiredViewAsType(source, R.id.recycleViewSeminar, "field 'recycleViewSeminar'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeminarActivity target = this.target;
    // Rejects a second unbind once target has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleViewSeminar = null;
  }
}
