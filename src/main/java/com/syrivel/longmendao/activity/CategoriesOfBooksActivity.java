/*
 * Sets up a list screen: initView creates a CategoriesAdapter with this activity and attaches it
 * to the RecyclerView together with a vertical LinearLayoutManager. The contract callbacks for
 * results, errors and loading state are left empty, and this class neither creates nor attaches a
 * presenter, so any items on screen come from the adapter itself.
 */
package com.syrivel.longmendao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.CategoriesAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.BaseObjectBean;
import com.syrivel.longmendao.bean.LoginBean;
import com.syrivel.longmendao.contract.CategoriesOfBooksContract;
import com.syrivel.longmendao.presenter.CategoriesOfBooksPresenter;

public class CategoriesOfBooksActivity extends BaseMvpActivity<CategoriesOfBooksPresenter> implements CategoriesOfBooksContract.View {


    @BindView(R.id.recycleview_categoriesOfBooks)
    RecyclerView recycleviewCategoriesOfBooks;
    private CategoriesAdapter categoriesAdapter;

    /**
     * The login-bean result required by the contract is ignored.
     */
    @Override
    public void onSuccess(BaseObjectBean<LoginBean> data) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        // The adapter gets the activity as its context.
        categoriesAdapter = new CategoriesAdapter(this);
        recycleviewCategoriesOfBooks.setAdapter(categoriesAdapter);
        // LinearLayoutManager's default orientation gives a vertical single-column list.
        recycleviewCategoriesOfBooks.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_categories_of_books;
    }


}
