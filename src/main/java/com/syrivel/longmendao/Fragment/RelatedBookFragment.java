/*
 * Lists books related to a lecture whose id arrives in the "id" argument, loading once through
 * RelatedFragmentPresenter. onSuccess appends the returned products or shows the empty view, and
 * onError shows an error view whose retry repeats the same request. Tapping a book stores its
 * product id in AppConstants.productId, posts BookDetailEvent and finishes the host activity.
 */
package com.syrivel.longmendao.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.RelatedBookAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.ProductBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.event.BookDetailEvent;
import com.syrivel.longmendao.presenter.RelatedFragmentPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 相关书籍列表
 */
public class RelatedBookFragment extends BaseMvpFragment<RelatedFragmentPresenter> implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerviewRelatedBook;
    private RelatedBookAdapter adapter;
    private List<ProductBean.ProductsBean> list =new ArrayList<>();
    /**
     * Stays "" when there are no arguments. Bundle.getString returns null if the arguments lack
     * "id", so the request can carry null.
     */
    private String lectureId="";
    @Override
    protected void initView(View view) {
        mPresenter =new RelatedFragmentPresenter();
        mPresenter.attachView(this);
        Bundle arguments = getArguments();
        if (arguments!=null){
            lectureId = arguments.getString("id");
        }
        // The adapter is built before the request, so the success and error callbacks always find
        // it.
        initAdapter();
        mPresenter.getBookList(lectureId);
    }

    private void initAdapter() {
        adapter =new RelatedBookAdapter(list);
        recyclerviewRelatedBook.setAdapter(adapter);
        recyclerviewRelatedBook.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recyclerview;
    }

    public void onSuccess(ProductBean productBean) {
        // An empty answer shows the empty view and leaves list untouched.
        if (productBean.getProducts().size()==0){
            showEmptyView(adapter);
            return;
        }
        list.addAll(productBean.getProducts());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The retry repeats the request with the same lectureId.
        showErrorView(adapter, ErrorUtil.getErrorMsg(e), v -> {
            mPresenter.getBookList(lectureId);
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The id is both stored globally and sent in the event before the activity closes.
        AppConstants.productId=list.get(i).getProduct_id();
        EventBus.getDefault().post(new BookDetailEvent(list.get(i).getProduct_id()));
        getActivity().finish();
    }
}
