/*
 * Shows one page-by-page list of either the accounts the user follows or the user's fans, chosen
 * by the "type" argument, and lets each row send a follow or unfollow request. initView attaches
 * the presenter, then builds the adapter and the refresh listeners, and only then loads page 1.
 * Each reply arrives in onSuccess, which replaces or extends the shared followersBeans list. A
 * row's button click records the row under a fresh request id, so that onBtnSuccess can find and
 * update that row later. In the follows list, each confirmed unfollow lowers followCount and
 * passes the new total to the host FocusAndFansActivity.
 */
package com.syrivel.longmendao.Fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.FocusAndFansActivity;
import com.syrivel.longmendao.adapter.MyFansAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.MyFollowersBean;
import com.syrivel.longmendao.contract.MyFansFragmentContract;
import com.syrivel.longmendao.presenter.MyFansFragmentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * You can call this fragment for either "MyFollow(我的关注)" or "MyFans(我的粉丝)"
 * by passing "type" to newInstance.
 */

public class MyFansFragment extends BaseMvpFragment<MyFansFragmentPresenter>
        implements MyFansFragmentContract.View,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * TYPE_FANS selects getFans and getFollowers, and any other value is handled as TYPE_FOLLOWS.
     */
    public static final int TYPE_FOLLOWS = 0;
    public static final int TYPE_FANS = 1;
    private int type;

    @BindView(R.id.recyclerview_my_fans)
    RecyclerView recyclerviewMyFans;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;

    private List<MyFollowersBean.FollowersBean> followersBeans;
    private MyFansAdapter myFansAdapter;
    /**
     * Maps each outstanding follow or unfollow request id to the row it was sent for. onBtnSuccess
     * removes the entry.
     */
    private final Map<Integer, MyFollowersBean.FollowersBean> pendingRows = new HashMap<>();
    private int nextRequestId;
    /**
     * One-based page index. It is reset to 1 on refresh and raised by 1 on load-more.
     */
    private int page = 1;
    /** The follow total that the host was opened with, less the unfollows made here. */
    private int followCount;

    /**
     * The type goes into the fragment arguments rather than a field, so initView reads it back
     * from getArguments.
     */
    public static MyFansFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyFansFragment fragment = new MyFansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mPresenter = new MyFansFragmentPresenter();
        mPresenter.attachView(this);
        type = getArguments().getInt("type");
        // The host activity's "followCount" extra must be a decimal integer string. Otherwise
        // parseInt throws NumberFormatException and the rest of initView does not run.
        followCount = Integer.parseInt(getActivity().getIntent().getStringExtra("followCount"));
        // The adapter and its list must exist before getData, because onSuccess writes into
        // followersBeans.
        initAdapter();
        smartRefreshView();
        getData();
    }

    private void initAdapter() {
        followersBeans = new ArrayList<>();
        myFansAdapter = new MyFansAdapter(followersBeans, type);
        recyclerviewMyFans.setAdapter(myFansAdapter);
        recyclerviewMyFans.setLayoutManager(new LinearLayoutManager(getActivity()));
        myFansAdapter.setOnItemChildClickListener(this);
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // With page back at 1, onSuccess clears the old rows before adding the new ones.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
    }

    private void getData() {
        if (type == TYPE_FANS) {
            // The page size of 10 also sets the end-of-data test in onSuccess.
            mPresenter.getFans(10, page);
        } else {
            mPresenter.getFollower(10, page);
        }
    }

    @Override
    public void onSuccess(MyFollowersBean followersBean) {
        if (page == 1) {
            followersBeans.clear();
            srlTest.finishRefresh();
            // On an empty first page the list has already been cleared, so the empty view is shown
            // and the append step is skipped.
            if ((type == TYPE_FANS && followersBean.getFollowers().size() == 0) ||
                    (type == TYPE_FOLLOWS && followersBean.getFollowings().size() == 0)) {
                showEmptyView(myFansAdapter);
                return;
            }
        } else {
            srlTest.finishLoadMore();
        }
        if (type == TYPE_FANS) {
            // A page with fewer than 10 rows ends paging. For example, page 3 returning 4 rows
            // disables further load-more.
            if (followersBean.getFollowers().size() < 10) {
                srlTest.finishLoadMoreWithNoMoreData();
            }
            followersBeans.addAll(followersBean.getFollowers());
        } else {
            if (followersBean.getFollowings().size() < 10) {
                srlTest.finishLoadMoreWithNoMoreData();
            }
            followersBeans.addAll(followersBean.getFollowings());
        }
        myFansAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBtnSuccess(String message, int requestId) {
        showToast(message);
        // If the stored row is no longer found in the list, position is -1 and nothing is changed.
        int position = followersBeans.indexOf(pendingRows.remove(requestId));
        if (position < 0) {
            return;
        }
        if (type == TYPE_FOLLOWS) {
            // Removes the unfollowed row, and the decremented followCount is pushed to the host
            // activity.
            followersBeans.remove(position);
            ((FocusAndFansActivity) getActivity()).setMyFollowCount(--followCount);
            if (followersBeans.size() == 0) {
                showEmptyView(myFansAdapter);
            } else {
                myFansAdapter.notifyDataSetChanged();
            }
        } else {
            // Flips is_mutual, so the next click on this row sends the opposite request.
            followersBeans.get(position).setIs_mutual(!followersBeans.get(position).isIs_mutual());
            myFansAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Fan rows toggle between follow and unfollow by is_mutual, while follow rows can only
        // unfollow. A request id mapped to the row is passed through so onBtnSuccess updates the
        // same row.
        int requestId = nextRequestId++;
        // The row object is stored rather than its position, because positions shift when rows are
        // removed or a refresh reloads the list before the reply arrives.
        pendingRows.put(requestId, followersBeans.get(position));
        if (type == TYPE_FANS) {
            if (followersBeans.get(position).isIs_mutual()) {
                mPresenter.unFollower(followersBeans.get(position).getAccount_id(), requestId);
            } else {
                mPresenter.follower(followersBeans.get(position).getAccount_id(), requestId);
            }
        } else {
            mPresenter.unFollower(followersBeans.get(position).getAccount_id(), requestId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_fans;
    }
}
