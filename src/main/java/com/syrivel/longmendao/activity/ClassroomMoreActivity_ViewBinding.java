/*
 * Binds ClassroomMoreActivity's title text, recycler view and top bar to its fields and connects
 * the back arrow's click to its onClick(View). unbind clears those fields and removes the click
 * listener, and it throws if called a second time.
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

public class ClassroomMoreActivity_ViewBinding implements Unbinder {
  private ClassroomMoreActivity target;

  private View backView;

  @UiThread
  public ClassroomMoreActivity_ViewBinding(ClassroomMoreActivity target) {
    // The decor view is used as the lookup root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassroomMoreActivity_ViewBinding(final ClassroomMoreActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'top'", LinearLayout.class);
    // The back arrow gets only a listener and no field, so its view is kept here for unbind to
    // detach.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClick'");
    backView = view;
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
    ClassroomMoreActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.top = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
