/*
 * Binds the address-entry screen's views into the fields of an AddNewAddressActivity and sends
 * taps on the city row, the confirm button and the back icon to the activity's onClick methods.
 * The constructor looks up each view in the source tree and assigns it to its target field. It
 * also keeps the three clickable views in fields of its own. Later, unbind nulls the target's
 * fields and detaches those listeners. One binding serves one activity, and unbind may run only
 * once.
 */
package com.syrivel.longmendao.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class AddNewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private AddNewAddressActivity target;

  /**
   * Keeps the city row so unbind can remove its click listener.
   */
  private View view2131231188;

  private View view2131230804;

  private View view2131231043;

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewAddressActivity_ViewBinding(AddNewAddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception that names the field if the id is absent or the
    // view has another class, so a layout mismatch shows up at bind time.
    target.edtReceiverName = Utils.findRequiredViewAsType(source, R.id.edt_receiver_name, "field 'edtReceiverName'", EditText.class);
    target.edtReceiverNum = Utils.findRequiredViewAsType(source, R.id.edt_receiver_num, "field 'edtReceiverNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lin_receiver_city, "field 'linReceiverCity' and method 'onClick'");
    target.linReceiverCity = Utils.castView(view, R.id.lin_receiver_city, "field 'linReceiverCity'", LinearLayout.class);
    view2131231188 = view;
    // The debouncing listener drops a second tap that arrives before the first is handled. The
    // city row and confirm button both reach onClick(View), which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receiverDetailAddress = Utils.findRequiredViewAsType(source, R.id.receiver_detail_address, "field 'receiverDetailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cer_confirm, "field 'btnCerConfirm' and method 'onClick'");
    target.btnCerConfirm = Utils.castView(view, R.id.btn_cer_confirm, "field 'btnCerConfirm'", Button.class);
    view2131230804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvReceiverCity = Utils.findRequiredViewAsType(source, R.id.tv_receiver_city, "field 'tvReceiverCity'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back2, "field 'ivBack2' and method 'onClick'");
    target.ivBack2 = Utils.castView(view, R.id.iv_back2, "field 'ivBack2'", ImageView.class);
    view2131231043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back icon calls the no-argument onClick overload, not onClick(View).
        target.onClick();
      }
    });
    target.linTop = Utils.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.switchIsDefault = Utils.findRequiredViewAsType(source, R.id.switch_is_default, "field 'switchIsDefault'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtReceiverName = null;
    target.edtReceiverNum = null;
    target.linReceiverCity = null;
    target.receiverDetailAddress = null;
    target.btnCerConfirm = null;
    target.tvReceiverCity = null;
    target.title = null;
    target.ivBack2 = null;
    target.linTop = null;
    target.switchIsDefault = null;

    // Listeners are removed from the kept views so those views no longer call into the activity
    // after unbind.
    view2131231188.setOnClickListener(null);
    view2131231188 = null;
    view2131230804.setOnClickListener(null);
    view2131230804 = null;
    view2131231043.setOnClickListener(null);
    view2131231043 = null;
  }
}
