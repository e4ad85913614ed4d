/*
 * Lists posts fetched through the presenter in pages of 10. Each page is added to one list that
 * backs the adapter, and the fragment reacts to row and button taps. initView attaches the
 * presenter, sets up the adapter and requests page 1. Reaching the end of the list raises page and
 * requests the next one, and onSuccess or onError then let load-more continue, end or fail.
 * Deleting goes through a bottom dialog that calls back delDynamic; the saved position is removed
 * in onDelSuccess. A follow result flips the flag on every post by the same author.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.DynamicDetailActivity;
import com.syrivel.longmendao.adapter.MyPublicationAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyDynamicBean;
import com.syrivel.longmendao.contract.MyPublicationFragmentContract;
import com.syrivel.longmendao.dialog.ButtomDialogMyDynamicView;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.presenter.MyPublicationFragmentPresenter;
import com.syrivel.longmendao.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyPublicationFragment extends BaseMvpFragment<MyPublicationFragmentPresenter> implements MyPublicationFragmentContract.View, ButtomDialogMyDynamicView.IDelDynamic, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycleview_my_publication)
    RecyclerView recycleviewMyPublication;
    private MyPublicationAdapter adapter;
    /**
     * The page last requested, starting at 1. onLoadMoreRequested raises it before asking, onError
     * lowers it after a failed load-more, and a page-1 result replaces the list instead of adding
     * to it.
     */
    private int page=1;
    /**
     * The adapter receives this same list object, so changes made here show up after
     * notifyDataSetChanged without handing the adapter a new list.
     */
    private List<MyDynamicBean.PostsBean> list=new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_publication;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before refreshView and getData run, because getData calls
        // mPresenter directly.
        mPresenter = new MyPublicationFragmentPresenter();
        mPresenter.attachView(this);
        refreshView();
        getData();
    }
    private void refreshView(){
        adapter = new MyPublicationAdapter(list);
        recycleviewMyPublication.setAdapter(adapter);
        recycleviewMyPublication.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // Tying load-more to the RecyclerView lets the adapter call onLoadMoreRequested when the
        // last row comes into view. disableLoadMoreIfNotFullPage turns this off while the rows
        // shown don't fill the screen.
        adapter.setOnLoadMoreListener(this,recycleviewMyPublication);
        adapter.disableLoadMoreIfNotFullPage();
    }

    private void getData(){
        // Always requests 10 posts per page, and the size check in onSuccess relies on that same
        // 10 to detect the last page.
        mPresenter.getMyPost(10,page);
    }

    @Override
    public void onSuccess(MyDynamicBean bean) {
        // A null or empty result shows the empty view on page 1. On a later page it shows a toast
        // and puts the footer into its end state, so no further pages are requested.
        if (bean==null||bean.getPosts().size()==0){
            if (page==1){
                showEmptyView(adapter);
            }else {
                showToast("没有更多数据了");
                adapter.loadMoreEnd();
            }
        }else {
            if (page==1){
                // A page-1 result replaces the rows already shown, so reloading the first page
                // does not duplicate posts.
                list.clear();
            }else {
                adapter.loadMoreComplete();
            }
            // A short page means there is nothing after it. For example, 7 posts on page 3 are
            // added and the footer is ended, so page 4 is never requested. A full page of 10
            // leaves load-more on, and if the next page comes back empty, the branch above ends
            // it.
            if (bean.getPosts().size()<10){
                adapter.loadMoreEnd();
            }
            list.addAll(bean.getPosts());
            adapter.notifyDataSetChanged();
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
    public void onDelSuccess(Object result) {
        ToastUtil.showShort(getActivity(),"删除成功");
        EventBus.getDefault().post(new UpdateMyDataEvent());
        list.remove(delPostion);
        if (list.size()==0){
            showEmptyView(adapter);
        }else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The row index of the post being deleted. Each delDynamic call overwrites it, so only the
     * latest request's position is kept.
     */
    private int delPostion;
    @Override
    public void delDynamic(String postId, int position) {
        mPresenter.delMyDynamic(postId);
        this.delPostion=position;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        // Passes the tapped post's id to DynamicDetailActivity under the extra key "id".
        intent.putExtra("id",list.get(position).getPost_id());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.post_btn_follow:
                // For the follow button, the row's followed flag decides whether to call unFollow
                // or follow, and the author's account id is passed in either case.
                if (list.get(position).getAccount().isFollowed()){
                    mPresenter.unFollow(list.get(position).getAuthor().getAccount_id());
                }else {
                    mPresenter.follow(list.get(position).getAuthor().getAccount_id());
                }
                break;
            case R.id.square_delete:
                    // For the delete icon, the dialog receives this fragment as its callback along
                    // with the post id and row position, and it hands those back through
                    // delDynamic.
                    ButtomDialogMyDynamicView dialogView = new ButtomDialogMyDynamicView(getActivity(), R.layout.bottom_dialog_my_del_dynamic, false, false, this,list.get(position).getPost_id(),position);
                    dialogView.show();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request. If the request fails, onError lowers it again so the
        // footer retry asks for the same page.
        page++;
        getData();
    }

    @Override
    public void onFollowBtnSuccess(String accountId) {
        // The same author can appear in several rows, so every loaded post whose author matches
        // accountId has its followed flag flipped, not just the tapped one.
        for (MyDynamicBean.PostsBean postsBean :list){
            if (postsBean.getAuthor().getAccount_id().equals(accountId)){
                postsBean.getAccount().setFollowed(!postsBean.getAccount().isFollowed());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
