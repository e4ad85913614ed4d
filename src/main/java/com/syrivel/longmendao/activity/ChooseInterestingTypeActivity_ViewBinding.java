/*
 * Connects ChooseInterestingTypeActivity's annotated fields and click handler to the views in its
 * layout, and releases them again. The constructor finds each view by id under the source view and
 * casts it into the target's field. For nine of the views it also installs a listener that
 * forwards the tap to target.onClick. The one-argument constructor searches the window's decor
 * view, so the content view has to be set before it runs. unbind clears the target's fields and
 * detaches each listener, and it can succeed only once per instance.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class ChooseInterestingTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here also marks the binding as already released.
   */
  private ChooseInterestingTypeActivity target;

  /**
   * Clickable views are kept here as well, because unbind nulls the target's fields before it
   * removes the listeners and needs another reference to each view.
   */
  private View linReadView;
  private View linGrowMyView;
  private View linGrowSelfView;
  private View linSubjectView;
  private View relationView;
  private View linLifeView;
  private View linAdviceView;
  private View tvCancelView;
  private View btnFinishView;

  @UiThread
  public ChooseInterestingTypeActivity_ViewBinding(ChooseInterestingTypeActivity target) {
    // Falls back to the whole window hierarchy as the search root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseInterestingTypeActivity_ViewBinding(final ChooseInterestingTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is absent from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.lin_read, "field 'linRead' and method 'onClick'");
    target.linRead = Utils.castView(view, R.id.lin_read, "field 'linRead'", LinearLayout.class);
    linReadView = view;
    // The debouncing listener filters taps that arrive in quick succession, then passes the tapped
    // view to the activity's single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_grow_my, "field 'linGrowMy' and method 'onClick'");
    target.linGrowMy = Utils.castView(view, R.id.lin_grow_my, "field 'linGrowMy'", LinearLayout.class);
    linGrowMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_grow_self, "field 'linGrowSelf' and method 'onClick'");
    target.linGrowSelf = Utils.castView(view, R.id.lin_grow_self, "field 'linGrowSelf'", LinearLayout.class);
    linGrowSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound without a listener, so it has no companion View field and unbind only clears the
    // target field.
    target.linEducationFamily = Utils.findRequiredViewAsType(source, R.id.lin_education_family, "field 'linEducationFamily'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_subject, "field 'linSubject' and method 'onClick'");
    target.linSubject = Utils.castView(view, R.id.lin_subject, "field 'linSubject'", LinearLayout.class);
    linSubjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.relation, "field 'relation' and method 'onClick'");
    target.relation = Utils.castView(view, R.id.relation, "field 'relation'", LinearLayout.class);
    relationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_life, "field 'linLife' and method 'onClick'");
    target.linLife = Utils.castView(view, R.id.lin_life, "field 'linLife'", LinearLayout.class);
    linLifeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_advice, "field 'linAdvice' and method 'onClick'");
    target.linAdvice = Utils.castView(view, R.id.lin_advice, "field 'linAdvice'", LinearLayout.class);
    linAdviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onClick'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The RecyclerView is bound last and also gets no listener.
    target.recyclerviewInteresting = Utils.findRequiredViewAsType(source, R.id.recyclerview_interesting, "field 'recyclerviewInteresting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseInterestingTypeActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the instance is marked released even while the remaining
    // steps run.
    this.target = null;

    target.linRead = null;
    target.linGrowMy = null;
    target.linGrowSelf = null;
    target.linEducationFamily = null;
    target.linSubject = null;
    target.relation = null;
    target.linLife = null;
    target.linAdvice = null;
    target.tvCancel = null;
    target.btnFinish = null;
    target.recyclerviewInteresting = null;

    // Each anonymous listener captures target, so removing them stops the views from keeping the
    // activity reachable.
    linReadView.setOnClickListener(null);
    linReadView = null;
    linGrowMyView.setOnClickListener(null);
    linGrowMyView = null;
    linGrowSelfView.setOnClickListener(null);
    linGrowSelfView = null;
    linSubjectView.setOnClickListener(null);
    linSubjectView = null;
    relationView.setOnClickListener(null);
    relationView = null;
    linLifeView.setOnClickListener(null);
    linLifeView = null;
    linAdviceView.setOnClickListener(null);
    linAdviceView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
  }
}
