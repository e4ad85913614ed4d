/*
 * Screen for unbinding a WeChat account. initView sets the page title and pads the top bar by the
 * status bar height, and the back arrow finishes the activity. It acts as the UnbindWechatContract
 * view, whose success callback receives a BaseObjectBean wrapping a LoginBean.
 */
package com.syrivel.longmendao.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.UnbindWechatContract;
import com.syrivel.longmendao.presenter.UnbindWechatPresenter;

public class UnbindWechatActivity extends BaseMvpActivity<UnbindWechatPresenter> implements UnbindWechatContract.View {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_unbind_wechat)
    TextView tvUnbindWechat;
    @BindView(R.id.tv_unbind_wechat_btn)
    TextView tvUnbindWechatBtn;


    @Override
    public void initView() {
        title.setText("解绑微信");
        // The padding pushes the header below the status bar, so the back arrow and the title stay
        // visible.
        linTop.setPadding(0,getStatusBarHeight(),0,0);
    }

    @OnClick(R.id.iv_back2)
    public void back(){
        this.finish();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_unbind_wechat;
    }

    @OnClick(R.id.tv_unbind_wechat_btn)
    public void onClick() {
    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> info) {

    }
}
