/*
 * Shows one tab of the user's order list, filtered by the status index given to newInstance, with
 * paged loading through OrderFragmentPresenter and per-order actions: track, cancel, delete, pay,
 * comment and confirm receipt. initView attaches the presenter and asks for page 1. The presenter
 * answers through onSuccess, onFail or onError, which append to list, reset it or switch the
 * adapter to an empty or error view. onCancelSuccess broadcasts UpdateOrderFragmentEvent with tab
 * indices, and a fragment whose type matches reloads from page 1 in update. page has to match the
 * last request, because load-more raises it before asking and onFail lowers it again.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ChectOutActivity;
import com.syrivel.longmendao.activity.OrderTransportActivity;
import com.syrivel.longmendao.activity.WriteCommentActivity;
import com.syrivel.longmendao.adapter.OrderAdapter;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.bean.CancelOrderBean;
import com.syrivel.longmendao.bean.OrderBean;
import com.syrivel.longmendao.dialog.CancelOrderDialog;
import com.syrivel.longmendao.event.UpdateMyDataEvent;
import com.syrivel.longmendao.event.UpdateOrderFragmentEvent;
import com.syrivel.longmendao.presenter.OrderFragmentPresenter;
import com.syrivel.longmendao.util.ErrorUtil;
import com.syrivel.longmendao.util.PriceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单页面
 */

public class OrderFragment extends BaseMvpFragment<OrderFragmentPresenter> implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    private OrderAdapter adapter;
    /**
     * Item clicks index into this list by adapter position, so its entries must line up with the
     * rows the adapter shows.
     */
    private List<OrderBean.OrdersBean> list = new ArrayList<>();
    /**
     * Orders a delete request is out for. The request carries the order's index here, so its
     * answer removes that order even if the list changed in the meantime.
     */
    private final List<OrderBean.OrdersBean> pendingOrders = new ArrayList<>();
    /**
     * 1-based page of the last request. Load-more raises it, update resets it to 1, and the page
     * == 1 checks choose between a full-screen empty or error view and a load-more footer state.
     */
    private int page = 1;
    private OrderFragmentPresenter presenter;
    /**
     * Tab index read from the arguments. requestData maps it to a status filter, and update
     * compares it with the event type.
     */
    private int type;

    /**
     * The type travels in the arguments Bundle, so it survives the fragment being recreated;
     * initView reads it back.
     */
    public static OrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }

    @Override
    protected void initView(View view) {
        // Relies on newInstance: without arguments, getArguments returns null and this line
        // throws.
        type = getArguments().getInt("type");
        presenter = new OrderFragmentPresenter();
        presenter.attachView(this);
        adapter = new OrderAdapter(list);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        showLoadView(adapter);
        requestData(type);
        adapter.setOnItemChildClickListener(this);
        // page is raised before the request, so the first load-more asks for page 2; onFail steps
        // it back if that page fails.
        adapter.setOnLoadMoreListener(() -> {
            page++;
            requestData(type);
        }, recyclerView);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Resets the load-more footer on any page. Only a page 1 failure also shows an error view,
        // whose retry repeats requestData for the current page.
        adapter.loadMoreFail();
        if (page == 1) {
            showErrorView(adapter, ErrorUtil.getErrorMsg(e), v -> {
                requestData(type);
            });
        }
    }

    private void requestData(int type) {
        String typeStr;
        // Maps the tab index to the status filter: 0 sends an empty string; 1 to 5 send Placed,
        // Paid, Shipped, Finished and Servicing; any other index sends null.
        switch (type) {
            case 0:
                typeStr = "";
                break;
            case 1:
                typeStr = "Placed";
                break;
            case 2:
                typeStr = "Paid";
                break;
            case 3:
                typeStr = "Shipped";
                break;
            case 4:
                typeStr = "Finished";
                break;
            case 5:
                typeStr = "Servicing";
                break;
            default:
                typeStr = null;
                break;
        }
        presenter.getOrders(page, typeStr);
    }

    public void onSuccess(OrderBean orderBean) {
        // A null answer ends paging: page 1 shows the empty view, and a later page closes
        // load-more.
        if (orderBean == null) {
            if (page == 1) {
                showEmptyView(adapter);
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }
        // On page 1 a non-empty answer clears the old rows before appending, which is how a
        // refresh from update replaces the list; an empty page 1 shows the empty view instead.
        if (page == 1) {
            if (orderBean.getOrders().size() == 0) {
                showEmptyView(adapter);
            } else {
                list.clear();
            }
        } else {
            adapter.loadMoreComplete();
        }
        // Fewer than 10 orders marks the last page. For example, page 3 returning 7 orders appends
        // them and turns load-more off, while exactly 10 leaves it on for page 4.
        if (orderBean.getOrders().size() < 10) {
            adapter.loadMoreEnd();
        }
        list.addAll(orderBean.getOrders());
        adapter.notifyDataSetChanged();
    }

    /**
     * A page 1 failure shows an error view; later pages mark load-more as failed and step page
     * back, so a retry asks for the same page.
     */
    public void onFail(String msg) {
        if (page == 1) {
            showErrorView(adapter, msg);
        } else {
            adapter.loadMoreFail();
            page--;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent;
        CancelOrderDialog dialog;

        // Decided once from order_type and handed to checkout as isProducts.
        boolean isProduct = "products".equals(list.get(position).getOrder_type());

        switch (view.getId()) {
            case R.id.order_log_btn:
                intent = new Intent(getActivity(), OrderTransportActivity.class);
                intent.putExtra("order_no", list.get(position).getOrder_no());
                // Reads the first product's thumbnail, so an order with an empty product list
                // throws here.
                intent.putExtra("imgUrl", list.get(position).getProducts().get(0).getProduct().getThumbnail());
                intent.putExtra("order_stats", list.get(position).getOrder_state_display());
                startActivity(intent);
                break;
            case R.id.order_cancel_btn:
                dialog = new CancelOrderDialog(getActivity(), R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                dialog.setCancelable(false);
                // Only the tv_cancel_order button sends the request, together with the row
                // position captured when the dialog opened.
                dialog.setOnCenterItemClickListener((dialogInterface, view1) -> {
                    switch (view1.getId()) {
                        case R.id.tv_cancel_order:
                            presenter.cancelOrder(list.get(position).getOrder_no(),position);
                            break;
                    }
                });
                dialog.show();
                break;
            case R.id.order_delete_btn:
                dialog = new CancelOrderDialog(getActivity(), R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                dialog.setCancelable(false);
                dialog.setOnCenterItemClickListener((dialogInterface, view1) -> {
                    switch (view1.getId()) {
                        case R.id.tv_cancel_order:
                            // The order object is queued and its index in pendingOrders, not its
                            // row position, goes with the request. For example, two deletes in a
                            // row send 0 and then 1.
                            pendingOrders.add(list.get(position));
                            presenter.deleteOrder(list.get(position).getOrder_no(),pendingOrders.size() - 1);
                            break;
                    }
                });
                // Reuses the cancel dialog layout with the prompt and button text changed for
                // deleting.
                dialog.setText(R.id.tip_msg, "确认删除该订单？");
                dialog.setText(R.id.tv_cancel_order, "确认删除");
                dialog.show();
                break;
            case R.id.order_pay_btn:
                intent = new Intent(getActivity(), ChectOutActivity.class);
                intent.putExtra("price", PriceUtil.getPrice(list.get(position).getOrder_amount()));
                intent.putExtra("order_no", list.get(position).getOrder_no());
                intent.putExtra("isProducts",isProduct);
                startActivity(intent);
                break;
            case R.id.order_say_btn:
                // Only lecture orders open the comment screen, using the first lecture's id; for
                // any other order type the button does nothing.
                if ("lectures".equals(list.get(position).getOrder_type())) {
                    intent = new Intent(getActivity(), WriteCommentActivity.class);
                    intent.putExtra("id", list.get(position).getLectures().get(0).getLecture().getLecture_id());
                    intent.putExtra("orderId", list.get(position).getOrder_no());
                    startActivity(intent);
                }
                break;
            case R.id.order_sure_btn:
                // Confirming receipt reuses the same layout with all three texts changed, and
                // sends sureOrder with the captured row position.
                dialog = new CancelOrderDialog(getActivity(), R.layout.dialog_cancel_order, new int[]{R.id.tv_consider, R.id.tv_cancel_order});
                dialog.setCancelable(false);
                dialog.setOnCenterItemClickListener((dialogInterface, view1) -> {
                    switch (view1.getId()) {
                        case R.id.tv_cancel_order:
                            presenter.sureOrder(list.get(position).getOrder_no(),position);
                            break;
                    }
                });
                dialog.setText(R.id.tip_msg, "请确定已经收到货了吗？");
                dialog.setText(R.id.tv_cancel_order, "确认收货");
                dialog.setText(R.id.tv_consider, "取消");
                dialog.show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_recycler;
    }

    /**
     * Tab 0 is always told to reload. Tabs 1 and 2 also reload for Cancelled, tabs 3 and 4 for
     * Finished, and any other returned state refreshes only tab 0.
     */
    public void onCancelSuccess(CancelOrderBean cancelOrderBean, int position) {
        showToast(cancelOrderBean.getOrder_state_display());
         //通知我的订单页面数据变化
        EventBus.getDefault().post(new UpdateOrderFragmentEvent(0));
        String orderState = cancelOrderBean.getOrder_state();
        if ("Cancelled".equals(orderState)) {
            //通知我的待付款页面数据变化
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(1));
            //通知我的已付款页面数据变化
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(2));
        } else if ("Finished".equals(orderState)) {
            //通知我的已完成页面数据变化
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(4));
            //通知我的待确认页面数据变化
            EventBus.getDefault().post(new UpdateOrderFragmentEvent(3));
        }
    }

    /**
     * position indexes pendingOrders, not list. List.remove(Object) drops the first element equal
     * to that order wherever it now sits, and does nothing if it is already gone.
     */
    public void onDeleteSuccess(int position) {
        showToast("删除成功");
        list.remove(pendingOrders.get(position));
        // When the last row is removed, the empty view is shown and the method returns before
        // notifyDataSetChanged.
        if (list.size() == 0) {
            showEmptyView(adapter);
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread. Only the tab whose type equals the event type reloads, from
     * page 1, so onSuccess clears list; each reload also posts UpdateMyDataEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateOrderFragmentEvent event) {
        if (event.getType() == type) {
            page = 1;
            requestData(type);
            // 刷新我的数据
            EventBus.getDefault().post(new UpdateMyDataEvent());
        }
    }
}
