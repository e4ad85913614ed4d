/*
 * Lets the user set their identity to dad or mom with one tap on either option. The tap highlights
 * the chosen option and sends the update through identityPresenter. On success, onSuccess fetches
 * the account again, and getAccountInfoSuccess caches the returned gender, posts a
 * PersonalInfoEvent and closes the screen. On failure, onError clears both highlights so neither
 * option looks chosen.
 */
package com.syrivel.longmendao.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.AccountInfoBean;
import com.syrivel.longmendao.contract.UpdateChooseIdentityContract;
import com.syrivel.longmendao.event.PersonalInfoEvent;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.UpdateChooseIdentityPresenter;
import com.syrivel.longmendao.util.SpUtils;
import com.syrivel.longmendao.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class UpdateChooseIdentityActivity extends BaseMvpActivity<UpdateChooseIdentityPresenter> implements UpdateChooseIdentityContract.View {

    @BindView(R.id.lin_mother)
    LinearLayout linMother;
    @BindView(R.id.lin_father)
    LinearLayout linFather;
    @BindView(R.id.tv_mother)
    TextView tvMother;
    @BindView(R.id.tv_father)
    TextView tvFather;
    /**
     * Created and attached in initView, so it must exist before any click or callback uses it.
     */
    private UpdateChooseIdentityPresenter identityPresenter;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_choose_identity;
    }

    @Override
    public void initView() {
        identityPresenter = new UpdateChooseIdentityPresenter();
        identityPresenter.attachView(this);
    }

    @Override
    public void onSuccess(Object o) {
        // The stored gender is taken from this second request's answer, not from the option that
        // was tapped.
        identityPresenter.getAccountInfo();
    }

    @Override
    public void getAccountInfoSuccess(AccountInfoBean accountInfoBean) {
        SpUtils.putString(this, "gender", accountInfoBean.getGender());
        ToastUtil.showShort(this, "修改成功~");
        // Event code 1 carries the new gender so screens that listen for PersonalInfoEvent can
        // update.
        EventBus.getDefault().post(new PersonalInfoEvent(1, accountInfoBean.getGender()));
        finish();
    }

    @Override
    public void showLoading() {
        // Each call makes a new dialog, and it cannot be cancelled, so the user cannot dismiss it
        // while the request runs.
        loadingDialog = LoadingDialog.newInstance("修改中~");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check makes a second hide, or a hide without a show, do nothing; clearing the
        // field lets the next showLoading start fresh.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        tvFather.setTextColor(Color.rgb(50,51,50));
        tvMother.setTextColor(Color.rgb(50,51,50));
        linFather.setBackgroundResource(0);
        linMother.setBackgroundResource(0);
        ToastUtil.showShort(this, "修改失败~");
    }

    @OnClick({R.id.lin_father, R.id.lin_mother})
    public void onClick(View view) {
        // Each branch turns the chosen option pink with a red circle and resets the other to grey
        // before sending the update. Only the middle argument carries a value, "dad" or "mom"; the
        // other two are null.
        switch (view.getId()) {
            case R.id.lin_father:
                tvFather.setTextColor(Color.rgb(244,102,126));
                tvMother.setTextColor(Color.rgb(50,51,50));
                linFather.setBackgroundResource(R.drawable.shape_circle_red);
                linMother.setBackgroundResource(0);
                identityPresenter.updateAccountInfo(null, "dad", null);
                break;
            case R.id.lin_mother:
                tvMother.setTextColor(Color.rgb(244,102,126));
                tvFather.setTextColor(Color.rgb(50,51,50));
                linMother.setBackgroundResource(R.drawable.shape_circle_red);
                linFather.setBackgroundResource(0);
                identityPresenter.updateAccountInfo(null, "mom", null);
                break;
        }
    }
}
