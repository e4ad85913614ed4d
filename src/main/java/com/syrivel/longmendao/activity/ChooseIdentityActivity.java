/*
 * Lets the user say whether they are the mother or the father, then saves that choice through the
 * presenter before moving to CompleteDataActivity. Taps on the two rows update the highlight and
 * record the choice in flag. The next button sends that choice to updateAccountInfo, and the
 * presenter answers through showLoading, hideLoading, onSuccess or onError. Cancel skips saving
 * and goes straight to CompleteDataActivity.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.contract.ChooseIdentityContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.ChooseIdentityPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.ToastUtil;

public class ChooseIdentityActivity extends BaseMvpActivity<ChooseIdentityPresenter> implements ChooseIdentityContract.View {

    @BindView(R.id.lin_mother)
    LinearLayout linMother;
    @BindView(R.id.lin_father)
    LinearLayout linFather;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_mother)
    TextView tvMother;
    @BindView(R.id.tv_father)
    TextView tvFather;
    private LoadingDialog loadingDialog;
    /**
     * 0 means nothing chosen, 1 means mother and 2 means father. Once a row is tapped, flag never
     * returns to 0.
     */
    private int flag = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_identity;
    }

    @Override
    public void initView() {
        mPresenter = new ChooseIdentityPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onSuccess(Object o) {
        // Success and cancel both end on CompleteDataActivity. finish removes this screen so back
        // does not return to it.
        startActivity(new Intent(this, CompleteDataActivity.class));
        finish();
    }

    @Override
    public void showLoading() {
        // A new dialog is created on each call and stored so hideLoading can dismiss it.
        loadingDialog = LoadingDialog.newInstance("请稍等");
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run when no dialog is showing, and clearing the field
        // makes a second call harmless.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ErrorUtil.toastErrorMsg(e, this);
    }

    @OnClick({R.id.lin_father, R.id.lin_mother, R.id.tv_cancel, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_father:

                // The chosen row gets pink text and the red circle background, and the other row
                // reverts to dark grey text with no background. The mother branch below mirrors
                // this.
                tvFather.setTextColor(Color.rgb(244, 102, 126));
                tvMother.setTextColor(Color.rgb(50, 51, 50));
                linFather.setBackgroundResource(R.drawable.shape_circle_red);
                linMother.setBackgroundResource(0);
                flag = 2;
                break;
            case R.id.lin_mother:

                tvMother.setTextColor(Color.rgb(244, 102, 126));
                tvFather.setTextColor(Color.rgb(50, 51, 50));
                linMother.setBackgroundResource(R.drawable.shape_circle_red);
                linFather.setBackgroundResource(0);
                flag = 1;
                break;
            case R.id.tv_cancel:
                startActivity(new Intent(this, CompleteDataActivity.class));
                finish();
                break;
            case R.id.btn_next:
                if (flag == 0) {
                    ToastUtil.showShort(this, "请选择您的身份");
                } else {
                    // Only the identity argument is set, and the other two are passed as null. For
                    // example, after tapping the father row flag is 2, so the value sent is dad.
                    mPresenter.updateAccountInfo(null, flag == 1 ? "mom" : "dad", null);
                }
                break;
        }
    }
}
