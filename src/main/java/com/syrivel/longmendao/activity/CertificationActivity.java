/*
 * Shows a certification screen with two tabs, personal and organization, each backed by a fragment
 * in a ViewPager driven by a SlidingTabLayout. The back icon closes the screen, and the contract's
 * result callback is empty. This class creates no presenter.
 */
package com.syrivel.longmendao.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.syrivel.longmendao.Fragment.OrganizationCertificationFragment;
import com.syrivel.longmendao.Fragment.PersonalCertificationFragment;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.CertificationContract;
import com.syrivel.longmendao.presenter.CertificationPresenter;

import java.util.ArrayList;

public class CertificationActivity extends BaseMvpActivity<CertificationPresenter> implements CertificationContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.stl_certification)
    SlidingTabLayout stlCertification;
    @BindView(R.id.viewPage_certificatin)
    ViewPager viewPageCertificatin;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * The login-bean result required by the contract is ignored.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    /**
     * iv_back2 has no field here; the binding attaches this click handler to the view directly.
     */
    @OnClick(R.id.iv_back2)
    public void backClick(){
        finish();
    }

    @Override
    public void initView() {
        title.setText("实名认证");
        // Pushes the top bar below the status bar by that bar's height.
        linTop.setPadding(0,getStatusBarHeight(),0,0);

        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new PersonalCertificationFragment());
        fragmentArrayList.add(new OrganizationCertificationFragment());
        // Titles pair with fragments by index, tab 0 personal and tab 1 organization, so the array
        // and the list must keep the same length and order; the activity is passed so the tab
        // layout can build the pager from these fragments.
        stlCertification.setViewPager(viewPageCertificatin, new String[]{"个人认证", "机构认证"}, this,fragmentArrayList);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certification;
    }


}
