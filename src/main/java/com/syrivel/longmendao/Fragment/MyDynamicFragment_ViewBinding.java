/*
 * Binds MyDynamicFragment's RecyclerView. The constructor finds the view by id in the inflated
 * layout and stores it in the fragment's field, and unbind clears that field so the fragment no
 * longer holds the view.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class MyDynamicFragment_ViewBinding implements Unbinder {
  private MyDynamicFragment target;

  @UiThread
  public MyDynamicFragment_ViewBinding(MyDynamicFragment target, View source) {
    this.target = target;

    target.recyclerviewMyDynamic = Utils.findRequiredViewAsType(source, R.id.recyclerview_my_dynamic, "field 'recyclerviewMyDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynamicFragment target = this.target;
    // Unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewMyDynamic = null;
  }
}
