/*
 * Shows a paged, pull-to-refresh feed of cards under a header with today's date, and sends taps on
 * a card or its buttons to detail screens, block requests or follow toggles. getData asks
 * SquareFragmentPresenter for page `page` with a page size of 10. The answer arrives in onSuccess
 * or onError, which change the shared cards list that SquareAdapter draws. Block and follow
 * requests carry an index into pendingCards, and the success callbacks use that index to find the
 * card they acted on.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ClassIntroduceActivity;
import com.syrivel.longmendao.activity.DynamicDetailActivity;
import com.syrivel.longmendao.activity.MainActivity;
import com.syrivel.longmendao.adapter.SquareAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.bean.CardBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.SquareFragmentContract;
import com.syrivel.longmendao.dialog.ButtomDialogView;
import com.syrivel.longmendao.event.BookDetailEvent;
import com.syrivel.longmendao.presenter.SquareFragmentPresenter;
import com.syrivel.longmendao.util.DateUtil;
import com.syrivel.longmendao.util.ErrorUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SquareFragment extends BaseMvpFragment<SquareFragmentPresenter> implements SquareFragmentContract.View, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recycleview_square)
    RecyclerView recycleviewSquare;
    @BindView(R.id.srl_test)
    SmartRefreshLayout srlTest;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_year_and_month)
    TextView tvYearAndMonth;

    private SquareAdapter squareAdapter;
    /**
     * This is the same list instance the adapter holds. It is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged shows every change.
     */
    private List<CardBean.CardsBean> cards;
    /**
     * One-based page number sent with each request. Page 1 also tells onSuccess to replace the
     * list instead of appending to it.
     */
    private int page = 1;
    /**
     * True while a load-more request is out. onError also gets block and follow failures, which
     * must not step page back.
     */
    private boolean loadingMore;
    /**
     * Cards a block or follow request is out for. The request carries the card's index here, so
     * its answer finds that card even if the list changed in the meantime.
     */
    private final List<CardBean.CardsBean> pendingCards = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_square;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached here, before getData at the end of this method
        // sends the first request.
        mPresenter = new SquareFragmentPresenter();
        mPresenter.attachView(this);
        //今日时间设置
        Date date = new Date();
        String weekDay= DateUtil.getDayWeekOfDate1(date);
        int day = DateUtil.getDay(date);
        int month = DateUtil.getMonth(date);
        // Day and month are zero-padded to two digits, so day 5 becomes "05" and day 12 stays
        // "12".
        String dayStr = "";
        if (day<10){
            dayStr="0"+day;
        }else {
            dayStr=day+"";
        }
        String monthStr = "";
        if (month<10){
            monthStr="0"+month;
        }else {
            monthStr=month+"";
        }
        String year = DateUtil.getYear(date)+"";
        tvWeek.setText(weekDay);
        tvDay.setText(dayStr);
        // substring(2,4) keeps the last two digits of a four-digit year, so the header reads yy/
        // followed by the padded month.
        tvYearAndMonth.setText(year.substring(2,4)+"/"+monthStr);

        //列表
        initAdapter();
        //广场刷新
        smartRefreshView();
        //获取数据
        getData();
    }



    private void initAdapter() {
        cards = new ArrayList<>();
        squareAdapter = new SquareAdapter(cards, getActivity());
        recycleviewSquare.setAdapter(squareAdapter);
        recycleviewSquare.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
        squareAdapter.setOnItemClickListener(this);
        squareAdapter.setOnItemChildClickListener(this);
        // Shows the loading state until onSuccess fills the list or onError swaps in the error
        // view.
        showLoadView(squareAdapter);
    }

    private void smartRefreshView() {
        srlTest.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, which makes onSuccess clear the list before it
                // adds cards.
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request goes out. onError steps it back if the load
                // fails, so the next pull asks for the same page again.
                page++;
                loadingMore = true;
                getData();
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        srlTest.finishRefresh(false);
        srlTest.finishLoadMore(false);
        // On page 1 there is no list to keep, so the error view replaces it. For a failed
        // load-more of page 3, page drops back to 2, and the next pull requests 3 again.
        if (page == 1) {
            showErrorView(squareAdapter, ErrorUtil.getErrorMsg(e));
        } else if (loadingMore) {
            page--;
        }
        loadingMore = false;
    }

    private void getData() {
        // The page size of 10 matches the size check in onSuccess that ends paging.
        mPresenter.getSquareBean(10, page);
    }

    /**
     * 请求数据成功
     *
     * @param bean bean
     */
    @Override
    public void onSuccess(CardBean bean) {
        loadingMore = false;
        // A null bean leaves the list unchanged.
        if (bean != null) {
            if (page == 1) {
                cards.clear();
                srlTest.finishRefresh();
            } else {
                srlTest.finishLoadMore();
            }
            cards.addAll(bean.getCards());
            squareAdapter.notifyDataSetChanged();
            // A short page means the server has nothing more, so load-more is turned off. For
            // example, 7 cards against the page size of 10 triggers this.
            if (bean.getCards().size() < 10) {
                srlTest.finishLoadMoreWithNoMoreData();
            }

        }

    }

    @Override
    public void onBlockCardSuccess(int pos) {
        showToast("提交成功");
        // pos indexes pendingCards, so the card that was blocked is removed wherever it now is.
        cards.remove(pendingCards.get(pos));
        squareAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only post, product and lecture are handled; any other content_type ignores the tap.
        String contentType = cards.get(position).getContent_type();
        if ("post".equals(contentType)) {
            Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
            intent.putExtra("id", cards.get(position).getContent_object().getPost_id());
            startActivity(intent);
        } else if ("product".equals(contentType)) {
            // The product id is written to the shared AppConstants.productId and also posted as a
            // BookDetailEvent on the default EventBus.
            AppConstants.productId = cards.get(position).getContent_object().getProduct_id();
            EventBus.getDefault().post(new BookDetailEvent(cards.get(position).getContent_object().getProduct_id()));
        } else if ("lecture".equals(contentType)) {
            Intent intent = new Intent(getActivity(), ClassIntroduceActivity.class);
            intent.putExtra("lectureId", cards.get(position).getContent_object().getLecture_id());
            startActivity(intent);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.square_delete) {
            if (!isLogin()) {
                goToLogin();
                return;
            }
            // Each dialog option looks up the card and registers it in pendingCards only when that
            // option is tapped. The first option then sends a block with reason no_interest, the
            // second with reason repeating.
            ButtomDialogView buttomDialogView = new ButtomDialogView(getContext(), R.layout.bottom_dialog, true, true, 1);
            buttomDialogView.setOnFirstClick((a) -> mPresenter.blockCard(pending(cards.get(position)), cards.get(position).getCard_id(), "no_interest"));
            buttomDialogView.setOnSecondClick((a) -> mPresenter.blockCard(pending(cards.get(position)), cards.get(position).getCard_id(), "repeating"));

            buttomDialogView.show();
        } else if (view.getId() == R.id.post_btn_follow) {
            if (!isLogin()) {
                goToLogin();
                return;
            }
            String accountId = cards.get(position).getContent_object().getAuthor().getAccount_id();
            // The current followed flag on the card's account decides between follow and unfollow.
            // The matching success callback then flips that flag.
            if (cards.get(position).getContent_object().getAccount().isFollowed()) {
                mPresenter.unFollowAccount(pending(cards.get(position)), accountId);
            } else {
                mPresenter.followAccount(pending(cards.get(position)), accountId);
            }
        } else if (view.getId() == R.id.square_view_pager) {
            Intent intent = new Intent(getActivity(), ClassIntroduceActivity.class);
            intent.putExtra("lectureId", cards.get(position).getContent_object().getLecture_id());
            startActivity(intent);
        }else if (view.getId()==R.id.img){
            // A tap on the image behaves like a tap on the whole card.
            onItemClick(adapter,view,position);
        }
    }

    /**
     * Appends the card and returns its index. Entries are only ever appended here, so an index
     * that has been handed out keeps pointing at the same card.
     */
    private int pending(CardBean.CardsBean card) {
        pendingCards.add(card);
        return pendingCards.size() - 1;
    }

    public MainActivity getMainActivity() {
        // Throws ClassCastException if the host is not MainActivity. getActivity() returns null
        // while the fragment is detached.
        return (MainActivity) getActivity();
    }

    @Override
    public void onFollowSuccess(int position) {
        showToast("已关注");
        // Updates the card model in place, then redraws the list so the follow button shows the
        // new state.
        pendingCards.get(position).getContent_object().getAccount().setFollowed(true);
        squareAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUnFollowSuccess(int position) {
        showToast("已取消关注");
        pendingCards.get(position).getContent_object().getAccount().setFollowed(false);
        squareAdapter.notifyDataSetChanged();
    }
}
