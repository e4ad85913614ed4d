/*
 * Presenter for the bookstore fragment that creates a BookStoreFragmentModel and implements no
 * request methods of its contract here.
 */
package com.syrivel.longmendao.presenter;

import com.syrivel.longmendao.base.BasePresenter;
import com.syrivel.longmendao.contract.BookstroeFragmentContract;
import com.syrivel.longmendao.model.BookStoreFragmentModel;

public class BookstoreFragmentPresenter extends BasePresenter<BookstroeFragmentContract.View> implements BookstroeFragmentContract.Presenter {
    private BookstroeFragmentContract.Model model;
    public BookstoreFragmentPresenter(){
        model = new BookStoreFragmentModel();
    }
}
