/*
 * Binds ChooseIdentityActivity's six views and sends clicks on four of them to its onClick. For
 * the two rows, the cancel text and the next button, the constructor finds the required view,
 * casts it to the field's type, stores it in a holder field and attaches a debouncing listener.
 * unbind reverses this by nulling the activity's fields and detaching those listeners. A missing
 * or wrongly typed view makes construction fail with the quoted field description.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class ChooseIdentityActivity_ViewBinding implements Unbinder {
  private ChooseIdentityActivity target;

  private View view2131231170;

  private View view2131231157;

  private View view2131231589;

  private View view2131230814;

  @UiThread
  public ChooseIdentityActivity_ViewBinding(ChooseIdentityActivity target) {
    // Defaults the lookup root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseIdentityActivity_ViewBinding(final ChooseIdentityActivity target, View source) {
    this.target = target;

    View view;
    // The mother and father rows are bound as fields so the activity can restyle them, and also as
    // click sources for the same onClick.
    view = Utils.findRequiredView(source, R.id.lin_mother, "field 'linMother' and method 'onClick'");
    target.linMother = Utils.castView(view, R.id.lin_mother, "field 'linMother'", LinearLayout.class);
    view2131231170 = view;
    // All four listeners forward the tapped view unchanged, so onClick dispatches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_father, "field 'linFather' and method 'onClick'");
    target.linFather = Utils.castView(view, R.id.lin_father, "field 'linFather'", LinearLayout.class);
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131230814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two labels are only recoloured by the activity, so they get fields but no listener.
    target.tvMother = Utils.findRequiredViewAsType(source, R.id.tv_mother, "field 'tvMother'", TextView.class);
    target.tvFather = Utils.findRequiredViewAsType(source, R.id.tv_father, "field 'tvFather'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseIdentityActivity target = this.target;
    // Guards against a second unbind, which would otherwise find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linMother = null;
    target.linFather = null;
    target.tvCancel = null;
    target.btnNext = null;
    target.tvMother = null;
    target.tvFather = null;

    // Each holder is cleared after its listener is removed, so this binding keeps no view after
    // unbind.
    view2131231170.setOnClickListener(null);
    view2131231170 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231589.setOnClickListener(null);
    view2131231589 = null;
    view2131230814.setOnClickListener(null);
    view2131230814 = null;
  }
}
