/*
 * Presenter for the book categories view that only creates its CategoriesOfBooksModel and defines
 * no contract methods here.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.CategoriesOfBooksContract;
import com.syrivel.longmendao.model.CategoriesOfBooksModel;

public class CategoriesOfBooksPresenter extends BasePresenter<CategoriesOfBooksContract.View> implements CategoriesOfBooksContract.Presenter {
    private CategoriesOfBooksContract.Model model;
    public CategoriesOfBooksPresenter(){
        model = new CategoriesOfBooksModel();
    }
}
