/*
 * Lists the products a coupon can be used on, one page at a time, and hands the chosen one back to
 * another screen. initView reads the coupon id, sets up the list adapter and asks the presenter
 * for the first page. The presenter answers through onSuccess or onError, and the adapter's
 * load-more callback asks for the next page. The page field is the page still to be fetched, and
 * it moves on only after a full page of ten arrives.
 */
package com.syrivel.longmendao.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.adapter.RelatedBookAdapter;
import com.syrivel.longmendao.base.BaseMvpActivity;
import com.syrivel.longmendao.bean.ProductBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.event.BookDetailEvent;
import com.syrivel.longmendao.presenter.ProductsPresenter;
import com.syrivel.longmendao.util.ErrorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductsActivity extends BaseMvpActivity<ProductsPresenter> implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;


    private ProductsPresenter presenter;
    private List<ProductBean.ProductsBean> list = new ArrayList<>();
    private String couponId;
    private RelatedBookAdapter adapter;
    /**
     * Starts at 1 and rises only in onSuccess, so a failed request leaves it unchanged and the
     * next load-more asks for the same page again.
     */
    private int page = 1;

    @Override
    public void initView() {
        title.setText("可用商品");
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        presenter = new ProductsPresenter();
        presenter.attachView(this);
        couponId = getIntent().getStringExtra("couponId");

        adapter = new RelatedBookAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Fires when the list is scrolled to its end, reusing couponId and the current page.
        adapter.setOnLoadMoreListener(() -> {
            presenter.getProducts(couponId, page);
        }, recyclerView);
        // Keeps load-more off while the items do not fill the screen, so it does not fire right
        // after a short first page.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setOnItemClickListener(this);

        showLoadView(adapter);

        presenter.getProducts(couponId, page);

    }

    @OnClick(R.id.iv_back2)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recycler;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The product id goes into the shared AppConstants field and into a BookDetailEvent on the
        // default EventBus before this screen closes.
        AppConstants.productId = list.get(position).getProduct_id();
        EventBus.getDefault().post(new BookDetailEvent(list.get(position).getProduct_id()));

        finish();
    }

    /**
     * For example, a first page of 10 items moves page to 2, and a second page of 4 ends load-more
     * with page left at 2. A first page of 0 shows the empty view and also ends load-more, since 0
     * is under 10.
     */
    public void onSuccess(ProductBean result) {
        if (page == 1) {
            if (result.getProducts().size() == 0) {
                showEmptyView(adapter);
            }
        } else {
            adapter.loadMoreComplete();
        }
        if (result.getProducts().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            page++;
        }
        list.addAll(result.getProducts());
        adapter.notifyDataSetChanged();
    }

    /**
     * Only a failure on the first page replaces the list with the error view; a later failure
     * keeps the loaded items and marks the load-more footer as failed.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (page == 1) {
            showErrorView(adapter, ErrorUtil.getErrorMsg(e));
        } else {
            adapter.loadMoreFail();
        }
    }
}
