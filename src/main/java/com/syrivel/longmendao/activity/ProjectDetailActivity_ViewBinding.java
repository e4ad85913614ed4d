/*
 * Binds the subject detail screen's header and list views to the activity's fields and sends taps
 * on the back and share buttons to the same onClick(View), which tells them apart by id. unbind
 * clears the fields, detaches both listeners and throws if run twice.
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

public class ProjectDetailActivity_ViewBinding implements Unbinder {
  private ProjectDetailActivity target;

  private View viewIvBack2;

  /**
   * Kept, like viewIvBack2, so unbind can reach the share button after the activity's fields are
   * cleared.
   */
  private View viewIvShare;

  @UiThread
  public ProjectDetailActivity_ViewBinding(ProjectDetailActivity target) {
    // Looks up views under the window's decor view, so the content layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailActivity_ViewBinding(final ProjectDetailActivity target, View source) {
    this.target = target;

    target.recyclerviewProjectDetail = Utils.findRequiredViewAsType(source, R.id.recyclerview_project_detail, "field 'recyclerviewProjectDetail'", RecyclerView.class);
    View view;
    // A required lookup stops binding if the id is missing, and the quoted text names the field
    // and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    viewIvBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Share and back both go to the same onClick, so each button's id has to be handled in the
    // activity's switch.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailActivity target = this.target;
    // this.target is cleared before the fields, so a second call fails the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewProjectDetail = null;
    target.ivBack2 = null;
    target.title = null;
    target.ivShare = null;
    target.linTop = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvDetail = null;

    // Both listeners captured the activity, so they are removed to release it.
    viewIvBack2.setOnClickListener(null);
    viewIvBack2 = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
  }
}
