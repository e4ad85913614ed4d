/*
 * Binds CourseCatalogFragment's RecyclerView. The constructor finds the view by id in the inflated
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

public class CourseCatalogFragment_ViewBinding implements Unbinder {
  private CourseCatalogFragment target;

  @UiThread
  public CourseCatalogFragment_ViewBinding(CourseCatalogFragment target, View source) {
    this.target = target;

    target.recyclerviewCourseCatalog = Utils.findRequiredViewAsType(source, R.id.recyclerview_course_catalog, "field 'recyclerviewCourseCatalog'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCatalogFragment target = this.target;
    // Unbind works once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewCourseCatalog = null;
  }
}
