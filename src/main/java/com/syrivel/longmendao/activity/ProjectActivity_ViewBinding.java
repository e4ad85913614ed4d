/*
 * Binds the project list screen's views to the activity's fields and routes taps on the back
 * button to its onClick method; unbind clears them again and may run only once.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProjectActivity_ViewBinding implements Unbinder {
  private ProjectActivity target;

  private View viewIvBack2;

  @UiThread
  public ProjectActivity_ViewBinding(ProjectActivity target) {
    // The search root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
    this.target = target;

    target.recyclerviewProject = Utils.findRequiredViewAsType(source, R.id.recyclerview_project, "field 'recyclerviewProject'", RecyclerView.class);
    View view;
    // The back button is both a field and a click target, so it is cast for the field and also
    // kept in viewIvBack2 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    viewIvBack2 = view;
    // Taps go to the no-argument onClick, so the tapped view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The refresh layout is only assigned here; the activity sets its listeners.
    target.srlTest = Utils.findRequiredViewAsType(source, R.id.srl_test, "field 'srlTest'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectActivity target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewProject = null;
    target.ivBack2 = null;
    target.title = null;
    target.linTop = null;
    target.srlTest = null;

    // Removing the listener drops its captured reference to the activity.
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
  }
}
