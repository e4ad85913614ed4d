/*
 * Stand-in for HeaderViewAdapter (com.donkingliang.headerviewadapter.view.HeaderRecyclerView), which
 * no registry serves for android.support. Written from the app's callers only (RoadMapAdapter): it
 * holds just the members the app calls.
 */
package com.donkingliang.headerviewadapter.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以加头部 View 的 RecyclerView：setAdapter 时把 adapter 包一层，头部排在原有条目之前。
 * 头部属于这次设置的 adapter，重新 setAdapter 后从没有头部开始。
 */
public class HeaderRecyclerView extends RecyclerView {

    private HeaderAdapter mHeaderAdapter;

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        mHeaderAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(mHeaderAdapter);
    }

    /**
     * 在列表最前面（已有头部之后）加一个头部 View
     */
    public void addHeaderView(View view) {
        mHeaderAdapter.addHeaderView(view);
    }

    /**
     * 头部 View 在前、原 adapter 的条目在后；头部的 viewType 用负数，和原 adapter 的不冲突
     */
    private static class HeaderAdapter extends RecyclerView.Adapter<ViewHolder> {
        private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE;

        private final RecyclerView.Adapter mInner;
        private final List<View> mHeaders = new ArrayList<>();

        HeaderAdapter(RecyclerView.Adapter inner) {
            mInner = inner;
            // 原 adapter 的刷新通知换算成加上头部后的位置
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        void addHeaderView(View view) {
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            mHeaders.add(view);
            notifyItemInserted(mHeaders.size() - 1);
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + mInner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < mHeaders.size()) {
                return HEADER_TYPE_BASE + position;
            }
            return mInner.getItemViewType(position - mHeaders.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int header = viewType - HEADER_TYPE_BASE;
            if (header >= 0 && header < mHeaders.size()) {
                return new ViewHolder(mHeaders.get(header)) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (position >= mHeaders.size()) {
                mInner.onBindViewHolder(holder, position - mHeaders.size());
            }
        }
    }
}
