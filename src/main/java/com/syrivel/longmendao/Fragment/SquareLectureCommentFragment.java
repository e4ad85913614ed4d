/*
 * Shows a list of best reviews handed in at creation, and an empty view when there are none.
 * newInstance stores the list in the fragment arguments under "data", and initView reads it back
 * from there. The fragment must therefore be built through newInstance, or getArguments() returns
 * null.
 */
package com.syrivel.longmendao.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.SquareLectureCommentAdapter;
import com.syrivel.longmendao.base.BaseFragment;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.bean.CardBean;

import java.util.ArrayList;
import java.util.List;

public class SquareLectureCommentFragment extends BaseFragment {
    @BindView(R.id.square_comment_recycle)
    RecyclerView recycle;

    private SquareLectureCommentAdapter adapter;
    private List<CardBean.CardsBean.ContentObjectBean.BestReviewsBean> bestReviewsBeans;

    public static SquareLectureCommentFragment newInstance(ArrayList<CardBean.CardsBean.ContentObjectBean.BestReviewsBean> bean) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("data", bean);
        SquareLectureCommentFragment fragment = new SquareLectureCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square_comment;
    }

    @Override
    protected void initView(View view) {
        bestReviewsBeans = getArguments().getParcelableArrayList("data");
        // A missing "data" entry falls back to an empty list, so the adapter and the size check
        // below always receive a list.
        if (bestReviewsBeans == null) {
            bestReviewsBeans = new ArrayList<>();
        }
        adapter = new SquareLectureCommentAdapter(bestReviewsBeans);

        // The adapter is bound to the RecyclerView before setEmptyView is called, because the
        // layout-id form of setEmptyView inflates against the bound RecyclerView.
        adapter.bindToRecyclerView(recycle);
        recycle.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        // With zero reviews, view_empty is shown instead of a blank list.
        if (bestReviewsBeans.size() == 0) {
            adapter.setEmptyView(R.layout.view_empty);
            adapter.notifyDataSetChanged();
        }

    }


}
