/*
 * Connects OrganizationCertificationFragment to its layout. The constructor looks up both buttons
 * and both step panels by id, stores them in the fragment's fields, and gives each button a
 * debouncing listener that forwards to target.onClick. unbind reverses every step, and it can run
 * only once.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class OrganizationCertificationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are cleared.
   */
  private OrganizationCertificationFragment target;

  /**
   * Kept only so unbind can remove the listener from the next button.
   */
  private View view2131230805;

  /**
   * Kept only so unbind can remove the listener from the confirm button.
   */
  private View view2131230804;

  @UiThread
  public OrganizationCertificationFragment_ViewBinding(final OrganizationCertificationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so the layout
    // must contain both buttons and both panels.
    view = Utils.findRequiredView(source, R.id.btn_cer_next, "field 'btnCerNext' and method 'onClick'");
    target.btnCerNext = Utils.castView(view, R.id.btn_cer_next, "field 'btnCerNext'", Button.class);
    view2131230805 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linCerStep1 = Utils.findRequiredViewAsType(source, R.id.lin_cer_step1, "field 'linCerStep1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cer_confirm, "field 'btnCerConfirm' and method 'onClick'");
    target.btnCerConfirm = Utils.castView(view, R.id.btn_cer_confirm, "field 'btnCerConfirm'", Button.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linCerStep2 = Utils.findRequiredViewAsType(source, R.id.lin_cer_step2, "field 'linCerStep2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationCertificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind reaches the throw above.
    this.target = null;

    target.btnCerNext = null;
    target.linCerStep1 = null;
    target.btnCerConfirm = null;
    target.linCerStep2 = null;

    // Detaching the listeners drops the anonymous objects that still refer to the fragment.
    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
  }
}
