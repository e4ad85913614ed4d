/*
 * Lists the posts the user has saved as favorites, ten per page, with BaseQuickAdapter's load-more
 * footer. initView attaches the presenter, builds the adapter on a list it shares with this
 * fragment, requests page 1 and registers the click and load-more listeners. Tapping a post opens
 * DynamicDetailActivity with its post id. The follow button asks the presenter to follow or
 * unfollow the post's author, and onFollowBtnSuccess flips the followed flag on matching items
 * once the reply arrives.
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
import com.syrivel.longmendao.adapter.MyDynamicAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyFavoritesPostBean;
import com.syrivel.longmendao.presenter.MyDynamicFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyDynamicFragment extends BaseMvpFragment<MyDynamicFragmentPresenter> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.RequestLoadMoreListener  {

    @BindView(R.id.recyclerview_my_dynamic)
    RecyclerView recyclerviewMyDynamic;
    private MyDynamicAdapter myDynamicAdapter;
    private List<MyFavoritesPostBean.FavoritesBean> favoritesBeanList;
    private int page =1;
    private MyDynamicFragmentPresenter presenter;

    @Override
    protected void initView(View view) {
        presenter=new MyDynamicFragmentPresenter();
        presenter.attachView(this);
        initAdapter();
        getData();
        initListener();
    }


    private void initAdapter() {
        favoritesBeanList = new ArrayList<>();
        // The adapter shares favoritesBeanList, so onSuccess edits it in place and then notifies.
        myDynamicAdapter = new MyDynamicAdapter(favoritesBeanList, true);
        recyclerviewMyDynamic.setAdapter(myDynamicAdapter);
        recyclerviewMyDynamic.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void getData() {
        // Arguments are page size, then page.
        presenter.getPosts(10, page);
    }

    private void initListener() {
        myDynamicAdapter.setOnItemChildClickListener(this);
        myDynamicAdapter.setOnItemClickListener(this);
        myDynamicAdapter.setOnLoadMoreListener(this,recyclerviewMyDynamic);
    }

    public void onSuccess(MyFavoritesPostBean bean) {

        // A null reply and an empty page both take the else branch.
        if (bean != null && bean.getFavorites().size()!=0) {
            // The first page replaces the list; later pages settle the footer before appending.
            if(page==1){
                favoritesBeanList.clear();
            }else {
                myDynamicAdapter.loadMoreComplete();
            }
            // A page shorter than 10 ends load-more. For example, a second page of 6 posts is
            // appended and the footer stops.
            if(bean.getFavorites().size()<10){
                myDynamicAdapter.loadMoreEnd();
            }
            favoritesBeanList.addAll(bean.getFavorites());
            myDynamicAdapter.notifyDataSetChanged();
        } else {

            // With nothing to show on page 1, the empty view appears. On a later page, a
            // no-more-data toast shows and load-more ends.
            if (page == 1) {
                showEmptyView(myDynamicAdapter);
            } else {
                showToast("没有更多数据了");
                myDynamicAdapter.loadMoreEnd();
            }
        }

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed load-more steps page back, so a tap on the footer asks for the same page again.
        if (myDynamicAdapter.isLoading()) {
            page--;
            myDynamicAdapter.loadMoreFail();
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_my_dynamic;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
        intent.putExtra("id",favoritesBeanList.get(position).getContent_object().getPost_id());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.post_btn_follow) {
            // The item's account followed flag chooses the call, and both calls send the author's
            // account id.
            if (favoritesBeanList.get(position).getContent_object().getAccount().isFollowed()) {
                presenter.unFollow(favoritesBeanList.get(position).getContent_object().getAuthor().getAccount_id()
                );
            } else {
                presenter.follow(favoritesBeanList.get(position).getContent_object().getAuthor().getAccount_id());
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is raised before the request; onError lowers it again if the load fails.
        page++;
        getData();
    }

    public void onFollowBtnSuccess(String targetId){
        // The same author can appear in several saved posts, so every item with that author id is
        // flipped, not just the tapped one.
        for(MyFavoritesPostBean.FavoritesBean favoritesBean:favoritesBeanList){
            if(favoritesBean.getContent_object().getAuthor().getAccount_id().equals(targetId)){
                // The flag is toggled rather than set from the reply, since the reply carries only
                // targetId.
                favoritesBean.getContent_object().getAccount().setFollowed(!favoritesBean.getContent_object().getAccount().isFollowed());
            }
        }
        myDynamicAdapter.notifyDataSetChanged();
    }
}
