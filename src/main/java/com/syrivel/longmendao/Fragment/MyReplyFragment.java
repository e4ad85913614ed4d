/*
 * Lists entries from either getMyReplies or getMyComments, ten per page, chosen by the isMyComment
 * flag. newInstance stores the flag in the arguments, and initView reads it back. initView then
 * builds the adapter around a list this fragment owns and requests page 1; in comment mode it also
 * calls readed. The adapter's footer asks for more through onLoadMoreRequested, which moves page
 * forward first. onSuccess and onError then use page and the adapter's loading state to replace,
 * append, end or retry. Tapping an entry opens DynamicDetailActivity for the post it refers to.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.DynamicDetailActivity;
import com.syrivel.longmendao.adapter.MyReplyAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyRepliesBean;
import com.syrivel.longmendao.contract.MyReplyFragmentContract;
import com.syrivel.longmendao.presenter.MyReplyFragmentPresenter;

import java.util.ArrayList;

public class MyReplyFragment extends BaseMvpFragment<MyReplyFragmentPresenter> implements MyReplyFragmentContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleview_my_reply)
    RecyclerView recycleviewMyReply;
    /**
     * The same object the adapter was built with; onSuccess changes it in place and then notifies
     * the adapter.
     */
    private ArrayList<MyRepliesBean.ResponsesBean> list;
    private MyReplyAdapter adapter;
    private int page = 1;
    /**
     * Stays false when there are no arguments or the key is absent.
     */
    private boolean isMyComment = false;

    public static MyReplyFragment newInstance(boolean isMyComment) {

        Bundle args = new Bundle();
        args.putBoolean("isMyComment",isMyComment);
        MyReplyFragment fragment = new MyReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_reply;
    }


    @Override
    protected void initView(View rootView) {
        mPresenter = new MyReplyFragmentPresenter();
        mPresenter.attachView(this);
        if (getArguments() != null){
            isMyComment = getArguments().getBoolean("isMyComment",false);
        }
        initAdapter();
        getData();
        if (isMyComment){
            // readed is called once per initView, after the first request is sent, and only in
            // comment mode.
            mPresenter.readed();
        }
    }

    private void initAdapter() {
        list = new ArrayList<>();
        adapter = new MyReplyAdapter(list);
        recycleviewMyReply.setAdapter(adapter);
        recycleviewMyReply.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recycleviewMyReply);
    }

    private void getData() {
        if (isMyComment){
            mPresenter.getMyComments(10,page);
        }else {
            mPresenter.getMyReplies(10,page);
        }
    }

    @Override
    public void onSuccess(MyRepliesBean bean) {
        if (bean != null) {
            // Page 1 replaces the list's contents; a later page first ends the footer's loading
            // state and then appends.
            if (page == 1) {
                list.clear();
            }else{
                adapter.loadMoreComplete();
            }
            list.addAll(bean.getResponses());
            adapter.notifyDataSetChanged();
            // Example: a page of 7 entries is the last one, so loadMoreEnd stops further requests.
            // A page of 0 entries also shows the empty view, on any page.
            if (bean.getResponses().size() < 10) {
                if (bean.getResponses().size() == 0) {
                    showEmptyView(adapter);
                }
                adapter.loadMoreEnd();
            }
        }else{
            // With no bean, the first page shows the empty view and a later page ends loading.
            if (page == 1){
                showEmptyView(adapter);
            }else{
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more steps page back, so a tap on the footer asks for the same page again.
        if (adapter.isLoading()) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        // position is used as an index into list, the same list the adapter displays.
        intent.putExtra("id",list.get(position).getResponse_to().getContent_object().getPost_id());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before getData, so the request asks for the next page.
        page++;
        getData();
    }
}
