/*
 * Binds the single RecyclerView field of SquareLectureCommentFragment by id and releases it on
 * unbind. A missing or wrongly typed view makes the lookup throw.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class SquareLectureCommentFragment_ViewBinding implements Unbinder {
  private SquareLectureCommentFragment target;

  @UiThread
  public SquareLectureCommentFragment_ViewBinding(SquareLectureCommentFragment target,
      View source) {
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.square_comment_recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SquareLectureCommentFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
  }
}
