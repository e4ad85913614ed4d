/*
 * Personal real-name verification form for name, ID number, bank card number, phone and
 * verification code. The send-code link starts a 60-second countdown on itself. Submit runs
 * presenter.checkContent on the five fields and either calls verifyPerson or toasts a single
 * message. Results come back through the view callbacks: showLoading and hideLoading toggle a
 * blocking dialog, onSuccess toasts success, and onError toasts the error text.
 */
package com.syrivel.longmendao.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.PersonalVerifyBean;
import com.syrivel.longmendao.contract.PersonalCertificationFragmentContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.PersonalCertificationFragmentPresenter;
import com.syrivel.longmendao.util.CountDownTimerUtils;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.ToastUtil;

/**
 * 个人认证
 */

public class PersonalCertificationFragment extends BaseMvpFragment<PersonalCertificationFragmentPresenter> implements PersonalCertificationFragmentContract.View {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_id_num)
    EditText edtIdNum;
    @BindView(R.id.edt_bank_id_num)
    EditText edtBankIdNum;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private PersonalCertificationFragmentPresenter presenter;
    /**
     * Non-null only while a dialog is showing; hideLoading nulls it, so a second hide does
     * nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * The latest countdown; onDestroyView cancels it.
     */
    private CountDownTimerUtils downTimerUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_certification;
    }

    @Override
    protected void initView(View view) {
        presenter = new PersonalCertificationFragmentPresenter();
        presenter.attachView(this);
    }


    @Override
    public void onDestroyView() {
        // Cancelled before super so the timer stops updating tvSendCode once the view is torn
        // down.
        if (downTimerUtils != null) {
            downTimerUtils.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("验证中~");
        // Not cancelable, so the user cannot dismiss it while verification runs; hideLoading
        // closes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show(getActivity().getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorUtil.toastErrorMsg(e, getActivity());
    }

    @Override
    public void onSuccess(Object data) {
        ToastUtil.showShort(getActivity(), "实名验证成功~");
    }

    @OnClick({R.id.tv_send_code, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_code:
                // 60 * 1000 = 60000 ms in total with 1000 ms ticks, so 60 ticks.
                downTimerUtils = new CountDownTimerUtils(tvSendCode, 60 * 1000, 1000);
                downTimerUtils.start();

                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * checkContent returns 0 for a valid form, which is sent, or a code per invalid field: 1 name,
     * 2 ID number, 3 phone, 4 code, 5 bank card. Only one message shows per submit.
     */
    private void submit() {
        // The arguments go in the same order as the PersonalVerifyBean constructor: name, ID, bank
        // card, phone, code. A return value outside 0 to 5 matches no case and shows nothing.
        switch (presenter.checkContent(edtName.getText().toString(),
                edtIdNum.getText().toString(),
                edtBankIdNum.getText().toString(),
                edtPhone.getText().toString(),
                edtCode.getText().toString())) {
            case 0:
                presenter.verifyPerson(new PersonalVerifyBean(edtName.getText().toString(),
                        edtIdNum.getText().toString(),
                        edtBankIdNum.getText().toString(),
                        edtPhone.getText().toString(),
                        edtCode.getText().toString()));
                break;
            case 1:
                ToastUtil.showShort(getActivity(), "姓名不能为空");
                break;
            case 2:
                ToastUtil.showShort(getActivity(), "身份证号码不正确");
                break;
            case 3:
                ToastUtil.showShort(getActivity(), "手机号码不正确");
                break;
            case 4:
                ToastUtil.showShort(getActivity(), "验证码不能为空");
                break;
            case 5:
                ToastUtil.showShort(getActivity(), "银行卡号不正确");
                break;
        }
    }
}
