package com.syrivel.longmendao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.contract.AddNewAddressContract;
import com.syrivel.longmendao.event.UpdateAddressEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.AddNewAddressPresenter;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增/编辑收货地址。带"address"（AddressBean.AddressesBean）启动时为编辑，否则为新增；
 * 成功后发UpdateAddressEvent让地址列表重新加载，并关闭本页。
 */
public class AddNewAddressActivity extends BaseMvpActivity<AddNewAddressPresenter> implements AddNewAddressContract.View {

    @BindView(R.id.edt_receiver_name)
    EditText edtReceiverName;
    @BindView(R.id.edt_receiver_num)
    EditText edtReceiverNum;
    @BindView(R.id.lin_receiver_city)
    LinearLayout linReceiverCity;
    @BindView(R.id.receiver_detail_address)
    EditText receiverDetailAddress;
    @BindView(R.id.btn_cer_confirm)
    Button btnCerConfirm;
    /**
     * 所在城市：没有城市选择器，布局里是一个输入框（EditText也是TextView）
     */
    @BindView(R.id.tv_receiver_city)
    TextView tvReceiverCity;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.switch_is_default)
    Switch switchIsDefault;
    private AddNewAddressPresenter addNewAddressPresenter;
    private LoadingDialog loadingDialog;
    /**
     * 编辑时的原地址，新增时为null
     */
    private AddressBean.AddressesBean address;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_new_address;
    }

    @Override
    public void initView() {
        addNewAddressPresenter = new AddNewAddressPresenter();
        addNewAddressPresenter.attachView(this);
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        address = (AddressBean.AddressesBean) getIntent().getSerializableExtra("address");
        if (address != null) {
            title.setText("编辑收货地址");
            edtReceiverName.setText(address.getReceiver());
            edtReceiverNum.setText(address.getPhone());
            tvReceiverCity.setText(address.getCity());
            receiverDetailAddress.setText(address.getDetail());
            switchIsDefault.setChecked(address.isIs_default());
        } else {
            title.setText("新增收货地址");
        }
    }

    @Override
    public void onSuccess(AddressBean.AddressesBean bean) {
        ToastUtil.showShort(this, "添加成功");
        EventBus.getDefault().post(new UpdateAddressEvent());
        finish();
    }

    @Override
    public void edtAddressSuccess() {
        ToastUtil.showShort(this, "修改成功");
        EventBus.getDefault().post(new UpdateAddressEvent());
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("提交中");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @OnClick({R.id.lin_receiver_city, R.id.btn_cer_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_receiver_city:
                // 城市是手动输入的，点这一行只把焦点交给输入框
                tvReceiverCity.requestFocus();
                break;
            case R.id.btn_cer_confirm:
                saveAddress();
                break;
        }
    }

    /**
     * 返回键单独一个无参方法，绑定类这样调用
     */
    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }

    private void saveAddress() {
        String name = edtReceiverName.getText().toString().trim();
        String mobile = edtReceiverNum.getText().toString().trim();
        String city = tvReceiverCity.getText().toString().trim();
        String detail = receiverDetailAddress.getText().toString().trim();
        // 1 姓名为空，2 手机号不对，3 城市为空，4 详细地址为空
        int result = addNewAddressPresenter.checkContent(name, mobile, city, detail);
        if (result == 1) {
            ToastUtil.showShort(this, "请输入收货人姓名");
            return;
        } else if (result == 2) {
            ToastUtil.showShort(this, "请输入正确的手机号码~");
            return;
        } else if (result == 3) {
            ToastUtil.showShort(this, "请输入所在城市");
            return;
        } else if (result == 4) {
            ToastUtil.showShort(this, "请输入详细地址");
            return;
        }
        // 表单没有省和区：编辑时沿用原地址的省和区，新增时为空串；区号按大陆手机号为86。
        // Presenter和Model按位置原样交给接口的 receiver, zone, phone, province, city, district,
        // detail, is_default，所以按接口的顺序传，各值才落到自己的字段。
        String province = address != null && address.getProvince() != null ? address.getProvince() : "";
        String district = address != null && address.getDistrict() != null ? address.getDistrict() : "";
        String zone = "86";
        boolean isDefault = switchIsDefault.isChecked();
        if (address != null) {
            addNewAddressPresenter.updateAddress(address.getAddress_id(), name, zone, mobile, province, city, district, detail, isDefault);
        } else {
            addNewAddressPresenter.addAddress(name, zone, mobile, province, city, district, detail, isDefault);
        }
    }
}
