/*
 * Shows a paged list of received praise (likes). Pages are loaded through the presenter and
 * appended to a list that the adapter also holds. initView sets up the adapter, hooks load-more to
 * request the current page, shows a loading view, fetches page 1 and calls readed. onSuccess and
 * onError handle the results. page advances only after a full page arrives, so a retry after a
 * failure asks for the same page again.
 */
package com.syrivel.longmendao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.MessageCenterPraiseAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.LikeToMeBean;
import com.syrivel.longmendao.presenter.MessageCenterPraisePresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterPraiseActivity extends BaseMvpActivity<MessageCenterPraisePresenter> {
    /**
     * Created and attached in initView, and used for every data request on this screen.
     */
    private MessageCenterPraisePresenter presenter;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private MessageCenterPraiseAdapter adapter;
    /**
     * The same list object is passed to the adapter, so addAll followed by notifyDataSetChanged is
     * how new rows appear.
     */
    private List<LikeToMeBean.LikesBean> list;
    /**
     * Page number of the next request, starting at 1.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recycler;
    }

    @Override
    public void initView() {
        presenter = new MessageCenterPraisePresenter();
        presenter.attachView(this);
        title.setText("点赞");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        list = new ArrayList<>();
        adapter = new MessageCenterPraiseAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each load-more asks for page, which onSuccess has already moved past the last full page.
        adapter.setOnLoadMoreListener(() -> presenter.getLikesData(page), recyclerView);
        // Keeps load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        showLoadView(adapter);
        presenter.getLikesData(page);
        presenter.readed();

    }

    public void onSuccess(LikeToMeBean data) {
        if (page == 1) {
            if (data.getLikes().size() == 0) {
                showEmptyView(adapter);
            }
        }


        // A page with fewer than 10 items is treated as the last one. For example, 7 items on page
        // 2 ends loading and leaves page at 2, while exactly 10 items raises page to 3 for the
        // next scroll.
        if (data.getLikes().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
            page++;
        }
        list.addAll(data.getLikes());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failure on the first page replaces the list with an error view. Later failures only
        // mark the load-more footer as failed, so the user can retry the same page.
        if (page == 1) {
            showErrorView(adapter, ErrorUtil.getErrorMsg(e));
        } else {
            adapter.loadMoreFail();
        }
    }
    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }


}
