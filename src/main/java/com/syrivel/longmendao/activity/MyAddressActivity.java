/*
 * Shows the user's delivery addresses in a list and handles adding and deleting them. initView
 * attaches a presenter, shows a loading dialog and asks for the addresses; onSuccess replaces the
 * list contents with the result and refreshes the adapter. Deleting takes two steps that share the
 * addressId field. The adapter calls delAddress, which stores the id and opens a confirmation
 * dialog, and the dialog's callback confirmDelAddress then sends that id to the presenter. A
 * successful delete, or an UpdateAddressEvent from the event bus, triggers a fresh load of the
 * whole list.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MyAddressAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.AddressBean;
import com.syrivel.longmendao.contract.MyAddressContract;
import com.syrivel.longmendao.dialog.DelAddressDialog;
import com.syrivel.longmendao.event.UpdateAddressEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.MyAddressPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAddressActivity extends BaseMvpActivity<MyAddressPresenter> implements MyAddressContract.View, MyAddressAdapter.DelAddressListener, DelAddressDialog.OnCenterItemClickListener {
    @BindView(R.id.recyclerview_my_address)
    RecyclerView recyclerviewMyAddress;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_add_new_address)
    LinearLayout linAddNewAddress;
    /**
     * The same list instance is handed to the adapter, so onSuccess must change it in place rather
     * than assign a new list.
     */
    private List<AddressBean.AddressesBean> addressesBeans = new ArrayList<>();
    private MyAddressAdapter myAddressAdapter;
    private MyAddressPresenter myAddressPresenter;
    /**
     * Shared by showLoading and showDelDialog; hideLoading dismisses whichever dialog is current
     * and resets the field to null.
     */
    private LoadingDialog loadingDialog;//小菊花
    public static final int SELECT_CODE = 10000;
    public static final int SELECT_RESULT_CODE = 10001;

    @Override
    public void initView() {
        showLoading();
        // Pads the header by the status bar height so its contents sit below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        myAddressPresenter = new MyAddressPresenter();
        myAddressPresenter.attachView(this);
        title.setText("我的收货地址");
        // Read from the launching intent and false when absent; it is passed to the adapter
        // unchanged.
        boolean needClick = getIntent().getBooleanExtra("needClick", false);
        // this::delAddress gives the adapter the deletion entry point defined below.
        myAddressAdapter = new MyAddressAdapter(this,addressesBeans,this::delAddress,needClick);
        recyclerviewMyAddress.setAdapter(myAddressAdapter);
        recyclerviewMyAddress.setLayoutManager(new LinearLayoutManager(this));
        myAddressPresenter.getAddress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onSuccess(AddressBean bean) {
        // Clearing first means a shorter or empty result removes stale rows instead of being
        // appended to them.
        addressesBeans.clear();
        addressesBeans.addAll(bean.getAddresses());
        myAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDelDialog() {
        loadingDialog = LoadingDialog.newInstance("正在删除~");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void delError(Throwable e) {
        ErrorUtil.toastErrorMsg(e,this);
    }

    @Override
    public void delSuccess(Object o) {
        // The row is not removed locally; the list is rebuilt from the next getAddress result
        // through onSuccess.
        myAddressPresenter.getAddress();
        ToastUtil.showShort(this, "删除成功");
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("正在加载~");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check makes this a no-op when no dialog is showing, and resetting to null makes
        // a second call a no-op too.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorUtil.toastErrorMsg(e,this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateAddressEvent event) {
        myAddressPresenter.getAddress();
    }

    @OnClick({R.id.iv_back2, R.id.lin_add_new_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.lin_add_new_address:
                Intent intent = new Intent(this, AddNewAddressActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Written by delAddress and read by confirmDelAddress, so a confirmation always deletes the
     * address most recently passed to delAddress.
     */
    private String addressId = "";
    @Override
    public void delAddress(String addressId) {
        DelAddressDialog delAddressDialog = new DelAddressDialog(this,
                R.layout.dialog_del_address,
                new int[]{R.id.tv_consider, R.id.tv_cancel_order});
        delAddressDialog.setCancelable(false);
        delAddressDialog.setOnCenterItemClickListener(this::confirmDelAddress);
        delAddressDialog.show();
        // Stored right after show(); the confirm tap that reads it can only come on a later UI
        // event, so it still sees this id.
        this.addressId = addressId;
    }

    @Override
    public void confirmDelAddress() {
        myAddressPresenter.delAddress(addressId);
    }
}
