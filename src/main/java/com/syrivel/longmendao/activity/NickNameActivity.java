package com.syrivel.longmendao.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.contract.NickNameContract;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.NickNamePresenter;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称或个人简介，由PersonalInfomationActivity的EXTRA_TYPE决定改哪一项。保存后重新拉取账号信息，
 * 写入本地缓存，再以RESULT_OK关闭。
 */
public class NickNameActivity extends BaseMvpActivity<NickNamePresenter> implements NickNameContract.View {

    public static final String EXTRA_TYPE = "type";
    /**
     * 修改昵称
     */
    public static final int TYPE_NICKNAME = 1;
    /**
     * 修改个人简介
     */
    public static final int TYPE_DETAIL = 2;

    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.edt_nick_name)
    EditText edtNickName;
    @BindView(R.id.btn_save)
    Button btnSave;
    private NickNamePresenter nickNamePresenter;
    private LoadingDialog loadingDialog;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public void initView() {
        nickNamePresenter = new NickNamePresenter();
        nickNamePresenter.attachView(this);
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        type = getIntent().getIntExtra(EXTRA_TYPE, TYPE_NICKNAME);
        if (type == TYPE_DETAIL) {
            title.setText("个人简介");
            edtNickName.setHint("介绍一下自己吧");
            edtNickName.setText(SpUtils.getString(this, "detail"));
        } else {
            title.setText("修改昵称");
            edtNickName.setHint("请输入昵称");
            edtNickName.setText(SpUtils.getString(this, "nickname"));
        }
    }

    @OnClick({R.id.iv_back2, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.btn_save:
                String content = edtNickName.getText().toString().trim();
                if (type == TYPE_DETAIL) {
                    // 三个参数依次落到接口的nickname、gender、detail，null的字段不会发送
                    nickNamePresenter.updateAccountInfo(null, null, content);
                } else {
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showShort(this, "请输入昵称");
                        return;
                    }
                    nickNamePresenter.updateAccountInfo(content, null, null);
                }
                break;
        }
    }

    /**
     * Presenter在onNext和onComplete里各调一次（完成时传null），只在完成时拉取一次账号信息
     */
    @Override
    public void onSuccess(Object obj) {
        if (obj != null) {
            return;
        }
        nickNamePresenter.getAccountInfo();
    }

    @Override
    public void getAccountInfoSuccess(AccountInfoBean accountInfoBean) {
        SpUtils.putString(this, "nickname", accountInfoBean.getNickname());
        SpUtils.putString(this, "detail", accountInfoBean.getDetail());
        EventBus.getDefault().post(new UpdateMyDataEvent());
        ToastUtil.showShort(this, "修改成功~");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("保存中");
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
}
