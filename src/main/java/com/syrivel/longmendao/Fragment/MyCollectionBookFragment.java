/*
 * Lists the books the user has saved as favorites, ten per page, using BaseQuickAdapter's
 * load-more footer. initView attaches the presenter, builds the adapter and requests page 1. Each
 * load-more raises page and requests again, and onSuccess or onError then settles the footer. The
 * adapter and this fragment share one list, which is changed in place and then redrawn. Tapping a
 * book stores its product id in AppConstants, posts a BookDetailEvent with that id and finishes
 * the hosting activity.
 */
package com.syrivel.longmendao.Fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MyCollectionBookAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyFavoritesBookBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.event.BookDetailEvent;
import com.syrivel.longmendao.presenter.MyCollectionBookFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCollectionBookFragment extends BaseMvpFragment<MyCollectionBookFragmentPresenter>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerview_my_collection_book)
    RecyclerView recyclerviewMyCollectionBook;
    /**
     * Requests go through this presenter, which initView creates and attaches.
     */
    MyCollectionBookFragmentPresenter presenter;
    private MyCollectionBookAdapter myCollectionBookAdapter;
    private List<MyFavoritesBookBean.FavoritesBean> favoritesBeanList;
    private int page = 1;

    @Override
    protected void initView(View view) {
        presenter = new MyCollectionBookFragmentPresenter();
        presenter.attachView(this);
        initAdapter();
        requestData();
    }

    private void initAdapter() {
        // The adapter is given this same list, so onSuccess mutates it in place rather than
        // handing over a new one.
        favoritesBeanList = new ArrayList<>();
        myCollectionBookAdapter = new MyCollectionBookAdapter(favoritesBeanList);
        recyclerviewMyCollectionBook.setAdapter(myCollectionBookAdapter);
        recyclerviewMyCollectionBook.setLayoutManager(new LinearLayoutManager(getActivity()));
        myCollectionBookAdapter.setOnItemClickListener(this);
        myCollectionBookAdapter.setOnLoadMoreListener(this, recyclerviewMyCollectionBook);
    }

    private void requestData() {
        // Arguments are page, then page size.
        presenter.getBookList(page, 10);
    }

    public void onSuccess(MyFavoritesBookBean bean) {
        // An empty first page shows the empty view and returns before the list or footer is
        // touched. A non-empty first page replaces the list, and any later page settles the footer
        // first.
        if (page == 1) {
            if (bean.getFavorites().size() == 0) {
                showEmptyView(myCollectionBookAdapter);
                return;
            } else {
                favoritesBeanList.clear();
            }
        } else {
            myCollectionBookAdapter.loadMoreComplete();
        }
        // A page shorter than 10 ends load-more. For example, a second page of 3 books is appended
        // and the footer then shows no more.
        if (bean.getFavorites().size() < 10) {
            myCollectionBookAdapter.loadMoreEnd();
        }

        favoritesBeanList.addAll(bean.getFavorites());
        myCollectionBookAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more steps page back, so a tap on the footer asks for the same page again.
        if (myCollectionBookAdapter.isLoading()) {
            page--;
            myCollectionBookAdapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_my_collection_book;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The product id is both stored globally and sent in the event before the activity closes.
        AppConstants.productId = favoritesBeanList.get(position).getContent_object().getProduct_id();
        EventBus.getDefault().post(new BookDetailEvent(favoritesBeanList.get(position).getContent_object().getProduct_id()));
        getActivity().finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is raised before the request; onError lowers it again if the load fails.
        page++;
        requestData();

    }
}
