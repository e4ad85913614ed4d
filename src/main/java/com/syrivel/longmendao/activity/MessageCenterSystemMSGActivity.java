/*
 * Shows system notifications in a paged list and opens a detail screen when an item's detail
 * button is tapped. initView attaches a presenter, binds the adapter to a shared list, wires
 * load-more to request the current page, and fetches page 1 behind a loading view. onSuccess
 * appends each returned page and decides whether more pages follow. onError shows an error view on
 * page 1, or a load-more failure that can be retried on later pages.
 */
package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MessageCenterSystemMSGAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.SystemNotificationsBean;
import com.syrivel.longmendao.presenter.MessageCenterSystemMSGPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own child-click listener, so child views inside items report here with their
 * position.
 */
public class MessageCenterSystemMSGActivity extends BaseMvpActivity<MessageCenterSystemMSGPresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerview_message_center_system_msg)
    RecyclerView recyclerview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    private MessageCenterSystemMSGAdapter adapter;
    /**
     * Backing list that the adapter also holds; positions in onItemChildClick index into it.
     */
    private List<SystemNotificationsBean.SystemMessagesBean> list;
    private MessageCenterSystemMSGPresenter presenter;

    /**
     * Next page to request, starting at 1 and raised only after a full page arrives.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center_system_msg;
    }

    @Override
    public void initView() {
        title.setText("系统消息");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        presenter = new MessageCenterSystemMSGPresenter();
        presenter.attachView(this);
        list = new ArrayList<>();
        adapter = new MessageCenterSystemMSGAdapter(list);
        recyclerview.setAdapter(adapter);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the current page, so after a failed load-more the same page is requested
                // again.
                presenter.getMsg(page);
            }
        });
        showLoadView(adapter);
        presenter.getMsg(page);
    }

    @OnClick(R.id.iv_back2)
    public void exit() {
        finish();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the detail button is handled; other child views do nothing.
        switch (view.getId()) {
            case R.id.system_msg_detail_btn:
                // position indexes the list directly, and the message id goes to the detail screen
                // under the "id" extra.
                String message_id = list.get(position).getMessage_id();
                Intent intent = new Intent(this, SystemMsgDetailActivity.class);
                intent.putExtra("id", message_id);
                startActivity(intent);
                break;
        }


    }

    public void onSuccess(SystemNotificationsBean data) {
        // On page 1, the loading view from initView is replaced by the empty view when nothing
        // came back. Later pages first close the load-more footer.
        if (page == 1) {
            if (data.getSystem_messages().size() == 0) {
                showEmptyView(adapter);
            }
        } else {
            adapter.loadMoreComplete();
        }
        list.addAll(data.getSystem_messages());
        // Fewer than 10 items means no more pages. For example, page 3 with 4 items ends loading
        // and page stays 3, while 10 items moves page to 4.
        if (data.getSystem_messages().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // If page is still 1, no page has loaded in full yet, so the whole list shows the error.
        if (page == 1) {
            showErrorView(adapter, ErrorUtil.getErrorMsg(e));
        } else {
            adapter.loadMoreFail();
        }
    }
}
