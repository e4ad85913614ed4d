/*
 * Two-step organization certification screen. Pressing the next button hides the first step's
 * panel and shows the second; the confirm button is bound but has no effect in onClick. The
 * loading and error callbacks are empty, and bindAutoDispose returns null.
 */
package com.syrivel.longmendao.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.presenter.OrganizationCertificationFragmentPresenter;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * 机构认证
 */

public class OrganizationCertificationFragment extends BaseMvpFragment<OrganizationCertificationFragmentPresenter> {

    @BindView(R.id.btn_cer_next)
    Button btnCerNext;
    @BindView(R.id.lin_cer_step1)
    LinearLayout linCerStep1;
    @BindView(R.id.btn_cer_confirm)
    Button btnCerConfirm;
    @BindView(R.id.lin_cer_step2)
    LinearLayout linCerStep2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_organization_certification;
    }

    @Override
    protected void initView(View view) {

    }

    @OnClick({R.id.btn_cer_next, R.id.btn_cer_confirm})
    public void onClick(View view) {
        // Only the next button is handled: it swaps the step 1 panel for the step 2 panel. A click
        // on btn_cer_confirm falls through without any action.
        if (view.getId() == R.id.btn_cer_next) {
            linCerStep1.setVisibility(View.GONE);
            linCerStep2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }


}
