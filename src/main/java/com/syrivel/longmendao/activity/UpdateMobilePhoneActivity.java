/*
 * Collects a phone number and country code, then hands them to VerifyMobilePhoneActivity. It works
 * in two modes, chosen by the "openId" extra. With a non-empty openId it acts as a bind-phone
 * screen and hides the tip and current number. Otherwise it shows the stored "phone" value. The
 * country comes from PickActivity through onActivityResult, and the next tap validates both inputs
 * before moving on and closing this screen.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.UpdateMobilePhoneContract;
import com.syrivel.longmendao.presenter.UpdateMobilePhonePresenter;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;
import com.sahooz.library.Country;
import com.sahooz.library.PickActivity;

public class UpdateMobilePhoneActivity extends BaseMvpActivity<UpdateMobilePhonePresenter> implements UpdateMobilePhoneContract.View {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_register_country)
    TextView tvRegisterCountry;
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.tv_register_country_code)
    TextView tvRegisterCountryCode;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tip)
    TextView tip;
    /**
     * Used here only for checkPhone; nothing on this screen submits a request through it.
     */
    private UpdateMobilePhonePresenter updateMobilePhonePresenter;
    /**
     * Null or empty means the user is changing an existing number; any other value means binding,
     * and it is passed on to the next screen.
     */
    private String openId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_mobile_phone;
    }

    @Override
    public void initView() {
        updateMobilePhonePresenter = new UpdateMobilePhonePresenter();
        updateMobilePhonePresenter.attachView(this);
        // Pads the top bar by the status bar height so its content is not drawn under the status
        // bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        openId = getIntent().getStringExtra("openId");
        if (openId != null && !"".equals(openId)) {
            tip.setVisibility(View.GONE);
            tvTitle.setText("绑定手机号");
            tvPhone.setVisibility(View.GONE);
        } else {
            tvPhone.setText(SpUtils.getString(this, "phone"));
        }
    }

    /**
     * Left empty: the number is handed to VerifyMobilePhoneActivity instead of being submitted
     * from here.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @OnClick({R.id.tv_next, R.id.tv_cancel, R.id.tv_register_country})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                // checkPhone gets the untrimmed text, while the extra below is trimmed.
                if (!updateMobilePhonePresenter.checkPhone(edtRegisterPhone.getText().toString())) {
                    ToastUtil.showShort(this, "请输入正确的手机号码~");
                    return;
                }
                // The code label stays empty until the picker returns a country, so this blocks
                // going on before a pick.
                if ("".equals(tvRegisterCountryCode.getText().toString())) {
                    ToastUtil.showShort(this, "请选择国家或地区");
                    return;
                }
                Intent intent = new Intent(this, VerifyMobilePhoneActivity.class);
                // The leading plus sign is stripped, so "+1" is sent as "1".
                intent.putExtra("zone", tvRegisterCountryCode.getText().toString().replace("+", ""));
                intent.putExtra("phone", edtRegisterPhone.getText().toString().trim());
                if (openId != null && !"".equals(openId)) {
                    intent.putExtra("openId", openId);
                }
                startActivity(intent);
                // Closing this screen means Back from the verification screen does not return
                // here.
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_register_country:
                Intent pickIntent = new Intent(getApplicationContext(), PickActivity.class);
                // Request code 111 is the one onActivityResult checks for.
                startActivityForResult(pickIntent, 111);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; if the JSON gives no country, both
        // labels keep their old text.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            String json = data.getStringExtra("country");
            Country country = Country.fromJson(json);
            if (country != null) {
                tvRegisterCountry.setText(country.name);
                tvRegisterCountryCode.setText("+" + country.code);
            }
        }
    }

    @Override
    protected void onDestroy() {
        Country.destroy();
        super.onDestroy();
    }
}
