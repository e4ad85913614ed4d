/*
 * Connects PersonalCertificationFragment to its layout. The constructor looks up the five
 * EditTexts, the send-code TextView and the submit Button by id and stores each in the fragment's
 * fields. The two clickable views get debouncing listeners that forward to target.onClick. unbind
 * nulls every field and detaches both listeners, and it may run only once.
 */
package com.syrivel.longmendao.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syrivel.longmendao.R;

public class PersonalCertificationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private PersonalCertificationFragment target;

  /**
   * Kept only so unbind can remove the listener from the send-code view.
   */
  private View view2131231710;

  /**
   * Kept only so unbind can remove the listener from the submit button.
   */
  private View view2131230819;

  @UiThread
  public PersonalCertificationFragment_ViewBinding(final PersonalCertificationFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the field, if the id is missing or the view has another
    // type.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdNum = Utils.findRequiredViewAsType(source, R.id.edt_id_num, "field 'edtIdNum'", EditText.class);
    target.edtBankIdNum = Utils.findRequiredViewAsType(source, R.id.edt_bank_id_num, "field 'edtBankIdNum'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    view2131231710 = view;
    // Clicks pass through DebouncingOnClickListener, which drops rapid repeats before onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view2131230819 = view;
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
    PersonalCertificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind throws above.
    this.target = null;

    target.edtName = null;
    target.edtIdNum = null;
    target.edtBankIdNum = null;
    target.edtPhone = null;
    target.edtCode = null;
    target.tvSendCode = null;
    target.btnSubmit = null;

    // Removing the listeners releases the anonymous objects that refer to the fragment.
    view2131231710.setOnClickListener(null);
    view2131231710 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
  }
}
