/*
 * Lets the user change their password, using fields for the old, new and confirmed password, a
 * confirm button, a link to the retrieve-password screen and a back icon. On confirm, the
 * presenter checks the inputs, and the activity maps each failure code to a toast. Only when the
 * check passes does it ask the presenter to change the password. The presenter then drives
 * showLoading, hideLoading and onSuccess; onSuccess shows a toast and closes the screen.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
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
import com.syrivel.longmendao.contract.ModifyPasswordContract;
import com.syrivel.longmendao.myview.LoadingDialog;
import com.syrivel.longmendao.presenter.ModifyPasswordPresenter;
import com.syrivel.longmendao.util.ToastUtil;

public class ModifyPasswordActivity extends BaseMvpActivity<ModifyPasswordPresenter> implements ModifyPasswordContract.View{

    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.edt_old_psd)
    EditText edtOldPsd;
    @BindView(R.id.edt_new_psd)
    EditText edtNewPsd;
    @BindView(R.id.edt_confirm_psd)
    EditText edtConfirmPsd;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    /**
     * Created and attached in initView; checkPsd and changePsd both run through it.
     */
    private ModifyPasswordPresenter modifyPasswordPresenter;
    /**
     * Non-null only while the loading dialog is showing.
     */
    private LoadingDialog loadingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    public void initView() {
        modifyPasswordPresenter = new ModifyPasswordPresenter();
        modifyPasswordPresenter.attachView(this);
        // Pads the top bar by the status bar height so the title sits below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText("修改密码");
    }

    @Override
    public void onSuccess(Object o) {
        ToastUtil.showShort(this, "修改成功~");
        finish();
    }

    @Override
    public void showLoading() {
        loadingDialog = LoadingDialog.newInstance("正在修改，请稍后~");
        // Not cancelable, so the user cannot dismiss it while the change request is running.
        loadingDialog.setCancelable(false);
        loadingDialog.show(getFragmentManager());
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading be called when no dialog is open. Clearing the field
        // afterwards keeps the same dialog from being dismissed twice.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @OnClick({R.id.iv_back2, R.id.tv_forget_password, R.id.btn_confirm})
    public void onClick(View view) {
        // One handler covers all three clickable views, told apart by their ids.
        switch (view.getId()) {
            case R.id.iv_back2:
                finish();
                break;
            case R.id.tv_forget_password:
                Intent intent = new Intent(ModifyPasswordActivity.this, RetrievePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_confirm:

                confimModifyPsd();
                break;
        }
    }

    private void confimModifyPsd() {

        // 1: password empty, 2: confirmation mismatch, 3: old password empty
        int checkResult = modifyPasswordPresenter.checkPsd(edtNewPsd.getText().toString(), edtConfirmPsd.getText().toString(), edtOldPsd.getText().toString());
        // The codes are checked in order. Any value other than 1, 2 or 3 counts as passing and
        // sends the change request.
        if (checkResult == 1) {
            ToastUtil.showShort(this, "请输入密码");
        } else if (checkResult == 2) {
            ToastUtil.showShort(this, "两次密码输入不一致");
        } else if (checkResult == 3) {
            ToastUtil.showShort(this, "请输入旧密码");
        } else {
            // The old password is passed first and the new one second. The confirmation field is
            // used only in the check above.
            modifyPasswordPresenter.changePsd(edtOldPsd.getText().toString(), edtNewPsd.getText().toString());
        }


    }
}
