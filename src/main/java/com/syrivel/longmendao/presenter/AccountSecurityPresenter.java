/*
 * Presenter for the account security view that only creates its AccountSecurityModel and defines
 * no contract methods here.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.AccounSecurityContract;
import com.syrivel.longmendao.model.AccountSecurityModel;

public class AccountSecurityPresenter extends BasePresenter<AccounSecurityContract.View> implements AccounSecurityContract.Presenter {
    private AccounSecurityContract.Model model;
    public AccountSecurityPresenter(){
        model = new AccountSecurityModel();
    }
}
