/*
 * Presenter for the personal home page contract; it creates a PersonalHomePageModel but calls
 * nothing on it here.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.PersonalHomePageContract;
import com.syrivel.longmendao.model.PersonalHomePageModel;

public class PersonalHomePagePresenter extends BasePresenter<PersonalHomePageContract.View> implements PersonalHomePageContract.Presenter {
    private PersonalHomePageContract.Model model = new PersonalHomePageModel();
}
