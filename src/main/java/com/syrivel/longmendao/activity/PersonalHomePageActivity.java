/*
 * Lays out a personal home page. It pads the settings row for the status bar and attaches a course
 * adapter and a dynamics adapter to two vertical lists. The contract's view callbacks have empty
 * bodies here, so loading, error and data callbacks do nothing. Only the back area acts on a
 * click: it closes the screen.
 */
package com.syrivel.longmendao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.PersonalHomePageAdapter;
import com.syrivel.longmendao.adapter.QualityCourseAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.PersonalHomePageContract;
import com.syrivel.longmendao.presenter.PersonalHomePagePresenter;

public class PersonalHomePageActivity extends BaseMvpActivity<PersonalHomePagePresenter>  implements PersonalHomePageContract.View{

    @BindView(R.id.rtl_back)
    RelativeLayout rtlBack;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    @BindView(R.id.rtl_focus)
    RelativeLayout rtlFocus;
    @BindView(R.id.lin_setting)
    LinearLayout linSetting;
    @BindView(R.id.lin_invitation)
    LinearLayout linInvitation;
    @BindView(R.id.lin_my_fans)
    LinearLayout linMyFans;
    @BindView(R.id.lin_my_focus)
    LinearLayout linMyFocus;
    @BindView(R.id.recyclerview_other_course)
    RecyclerView recyclerviewOtherCourse;
    @BindView(R.id.recyclerview_other_dynamic)
    RecyclerView recyclerviewOtherDynamic;
    @BindView(R.id.rtl_my)
    RelativeLayout rtlMy;

    private PersonalHomePageAdapter personalHomePageAdapter;
    private QualityCourseAdapter qualityCourseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_home_page;
    }

    @Override
    public void initView() {

        // Pads the settings row by the status bar height, so it is not hidden under the status
        // bar.
        linSetting.setPadding(0, getStatusBarHeight(), 0, 0);
        // The second constructor argument is passed as null.
        qualityCourseAdapter = new QualityCourseAdapter(this,null);
        recyclerviewOtherCourse.setAdapter(qualityCourseAdapter);
        recyclerviewOtherCourse.setLayoutManager(new LinearLayoutManager(this));

        // Each list gets a vertical LinearLayoutManager.
        personalHomePageAdapter = new PersonalHomePageAdapter(this);
        recyclerviewOtherDynamic.setAdapter(personalHomePageAdapter);
        recyclerviewOtherDynamic.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * This override does not call super, so any error handling in BaseMvpActivity does not run for
     * this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    /**
     * Both ids are bound to this method, but only the back area has an action.
     */
    @OnClick({R.id.rtl_back, R.id.rtl_focus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rtl_back:
                finish();
                break;
            case R.id.rtl_focus:
                break;
            default:
                break;
        }
    }
}
