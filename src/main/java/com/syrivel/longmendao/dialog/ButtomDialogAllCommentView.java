/*
 * Shows a bottom sheet that lists comments page by page, fetching each page through a
 * caller-supplied IGetData and filling a reviews list that the adapter displays. onCreate binds
 * the adapter, wires the pull-to-refresh and load-more callbacks, and asks for the first page; the
 * caller must then hand each reply back through onGetCommentSuccess. The page field is the shared
 * state: the refresh callback resets it to 1, load-more raises it by one, and onGetCommentSuccess
 * reads it to decide whether to clear the list or append. Every request asks for a page size of
 * 10.
 */
package com.syrivel.longmendao.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.ClassIntroduceCommentAdapter;
import com.syrivel.longmendao.bean.LectureCommentBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部全部评论dialogview
 */

public class ButtomDialogAllCommentView extends Dialog implements View.OnClickListener {

    private Context context;
    private int layoutId;
    private boolean iscancelable;
    private boolean isBackCancelable;
    private ImageView iv_close;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerViewComment;
    private TextView tvCommentNum;
    private IGetData iGetData;
    /**
     * Page number of the request in flight; starts at 1 and goes back to 1 only on a
     * pull-to-refresh.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter; onGetCommentSuccess clears and extends it in place and
     * then notifies the adapter.
     */
    private List<LectureCommentBean.ReviewsBean> reviews = new ArrayList<>();
    private ClassIntroduceCommentAdapter classIntroduceCommentAdapter;


    public ButtomDialogAllCommentView(Context context, int layoutId, boolean iscancelable, boolean isBackCancelable,
                                      IGetData iGetData) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.layoutId = layoutId;
        this.iscancelable = iscancelable;
        this.isBackCancelable = isBackCancelable;
        this.iGetData = iGetData;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        setContentView(view);
        //设置是否可以取消
        setCancelable(iscancelable);
        //设置点击外部是否可以取消
        setCanceledOnTouchOutside(isBackCancelable);
        iv_close  = view.findViewById(R.id.iv_close);
        refreshLayout = view.findViewById(R.id.srl_test);
        tvCommentNum = view.findViewById(R.id.tv_comment_num);
        recyclerViewComment = view.findViewById(R.id.recyclerview_all_comment);


        refreshView();
        smartRefreshView();
        // The first page is requested only after the adapter and listeners exist, so a reply
        // delivered through onGetCommentSuccess has somewhere to go.
        iGetData.getData(10,page);
        //设置监听
        iv_close.setOnClickListener(this::onClick);

        //获取dialog所在的window
        Window window = getWindow();
        //方向在底部
        window.setGravity(Gravity.BOTTOM);
        // The cast means context must be an Activity; on a 1920-pixel-high display the sheet is
        // 1920*3/4 = 1440 pixels tall.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //设置大小
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //高度是屏幕高度*3/4
        layoutParams.height = ((Activity)context).getWindowManager().getDefaultDisplay().getHeight()*3/4;
        //设置window的属性
        window.setAttributes(layoutParams);
    }

    //初始化评论列表
    private void refreshView() {
        classIntroduceCommentAdapter = new ClassIntroduceCommentAdapter(reviews);
        classIntroduceCommentAdapter.bindToRecyclerView(recyclerViewComment);
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(context));
    }

    // 刷新
    private void smartRefreshView() {
        // Both callbacks only change page and request 10 items; the spinner keeps running until
        // onGetCommentSuccess calls finishRefresh or finishLoadMore.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                iGetData.getData(10,page);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page ++;
                iGetData.getData(10,page);
            }
        });
    }

    //评论数据返回
    public void onGetCommentSuccess(LectureCommentBean lectureCommentBean) {
        // Needs onCreate to have run, since refreshLayout and the adapter are created there. On
        // page 1 the old items are dropped before the new ones are added, and an empty first page
        // shows the empty layout and returns early.
        if (page == 1) {
            reviews.clear();
            refreshLayout.finishRefresh();
            if (lectureCommentBean.getReviews().size() == 0) {
                classIntroduceCommentAdapter.setEmptyView(R.layout.view_empty);
                classIntroduceCommentAdapter.notifyDataSetChanged();
                return;
            }
        }
        else {
            refreshLayout.finishLoadMore();
        }
        // A short page ends paging: with 23 comments the replies hold 10, 10 and 3, and the third
        // reply (3 < 10) disables further load-more while still appending its 3 items, for 23 in
        // total.
        if (lectureCommentBean.getReviews().size() < 10) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        reviews.addAll(lectureCommentBean.getReviews());
        classIntroduceCommentAdapter.notifyDataSetChanged();
    }



    /**
     * Implemented by the host to load comments; size is the page size and page is 1-based.
     */
    public interface IGetData {
        void getData(int size,int page);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon is registered with this listener, so any other id falls to the
        // default branch.
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
             default:break;
        }
    }
}
