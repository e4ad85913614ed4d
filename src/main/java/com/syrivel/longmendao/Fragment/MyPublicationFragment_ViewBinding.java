/*
 * Binds MyPublicationFragment's RecyclerView field from its layout when constructed and nulls it
 * on unbind, which throws IllegalStateException if called twice.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class MyPublicationFragment_ViewBinding implements Unbinder {
  private MyPublicationFragment target;

  @UiThread
  public MyPublicationFragment_ViewBinding(MyPublicationFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from source or its view
    // is not a RecyclerView.
    target.recycleviewMyPublication = Utils.findRequiredViewAsType(source, R.id.recycleview_my_publication, "field 'recycleviewMyPublication'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPublicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleviewMyPublication = null;
  }
}
