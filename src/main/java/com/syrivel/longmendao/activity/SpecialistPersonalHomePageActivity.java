/*
 * Sets up a specialist's home page with two vertical lists: courses in a QualityCourseAdapter and
 * dynamic entries in a PersonalHomePageAdapter. Both adapters are created in initView with no data
 * loaded there. Clicks on the back icon and the focus text both come to onClick(View), but only
 * the back icon has a case. The presenter callbacks for loading, success and error have empty
 * bodies, so they leave the screen unchanged.
 */
package com.syrivel.longmendao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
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
import com.syrivel.longmendao.contract.SpecialistPersonalHomePageContract;
import com.syrivel.longmendao.presenter.SpecialistPersonalHomePagePresenter;

public class SpecialistPersonalHomePageActivity extends BaseMvpActivity<SpecialistPersonalHomePagePresenter> implements SpecialistPersonalHomePageContract.View {
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recyclerview_other_dynamic)
    RecyclerView recyclerviewOtherDynamic;
    @BindView(R.id.recyclerview_other_course)
    RecyclerView recyclerviewOtherCourse;
    @BindView(R.id.rtl_my)
    RelativeLayout rtlMy;
    @BindView(R.id.tv_focus)
    TextView tvFocus;
    private PersonalHomePageAdapter personalHomePageAdapter;
    private QualityCourseAdapter qualityCourseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_specialist_personal_home_page;
    }

    @Override
    public void initView() {
        // Pads the top bar by the status bar height so the back icon sits below the status bar.
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        // Each recycler gets its own adapter and its own LinearLayoutManager, since a layout
        // manager can serve only one RecyclerView.
        qualityCourseAdapter = new QualityCourseAdapter(SpecialistPersonalHomePageActivity.this, null);
        recyclerviewOtherCourse.setAdapter(qualityCourseAdapter);
        recyclerviewOtherCourse.setLayoutManager(new LinearLayoutManager(SpecialistPersonalHomePageActivity.this));
        personalHomePageAdapter = new PersonalHomePageAdapter(SpecialistPersonalHomePageActivity.this);
        recyclerviewOtherDynamic.setAdapter(personalHomePageAdapter);
        recyclerviewOtherDynamic.setLayoutManager(new LinearLayoutManager(SpecialistPersonalHomePageActivity.this));
    }

    @OnClick({R.id.iv_back, R.id.tv_focus})
    public void onClick(View view) {
        // Only iv_back has a case, so a tap on tv_focus goes through the switch without any
        // effect.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * The loading callbacks do nothing, so no progress indicator is shown for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * The success and error callbacks are empty, so results from the presenter are neither shown
     * nor reported.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void onError(Throwable e) {

    }


}
