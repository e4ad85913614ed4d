/*
 * Shows a seminar list: initView attaches a SeminarAdapter to the bound recycler with a vertical
 * LinearLayoutManager. The loading, success and error callbacks of SeminarContract.View all have
 * empty bodies. As a result, no presenter result changes what the screen shows.
 */
package com.syrivel.longmendao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.SeminarAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.SeminarContract;
import com.syrivel.longmendao.presenter.SeminarPresenter;

public class SeminarActivity extends BaseMvpActivity<SeminarPresenter> implements SeminarContract.View {

    @BindView(R.id.recycleViewSeminar)
    RecyclerView recycleViewSeminar;

    private SeminarAdapter seminarAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seminar;
    }

    @Override
    public void initView() {
        // The adapter is built from the activity alone, with no list passed in, so whatever it
        // shows comes from SeminarAdapter itself.
        seminarAdapter = new SeminarAdapter(this);
        recycleViewSeminar.setAdapter(seminarAdapter);
        recycleViewSeminar.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onSuccess(BaseObjectBean<LoginBean> loginBean) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
