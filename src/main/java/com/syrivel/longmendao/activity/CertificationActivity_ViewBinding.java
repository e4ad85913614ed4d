/*
 * Wires CertificationActivity's views and back-button click. The constructor looks up four
 * required views under the source view and stores them in the activity's fields, and it hooks the
 * back view to backClick. unbind later nulls those fields and detaches the listener. Every lookup
 * is required, so the binding must be built after the activity's layout is set, or construction
 * fails.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  private CertificationActivity target;

  private View view2131231043;

  @UiThread
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    target.stlCertification = Utils.findRequiredViewAsType(source, R.id.stl_certification, "field 'stlCertification'", SlidingTabLayout.class);
    target.viewPageCertificatin = Utils.findRequiredViewAsType(source, R.id.viewPage_certificatin, "field 'viewPageCertificatin'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The back view is not stored in any activity field. It is kept only in this holder so unbind
    // can later clear its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'backClick'");
    view2131231043 = view;
    // The debouncing listener collapses quick repeated taps, so backClick runs once per gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificationActivity target = this.target;
    // A second unbind call fails here rather than nulling fields on an activity this binding no
    // longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlCertification = null;
    target.viewPageCertificatin = null;
    target.title = null;
    target.linTop = null;

    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
