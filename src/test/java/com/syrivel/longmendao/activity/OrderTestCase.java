package com.syrivel.longmendao.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.bean.OrderBean;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What the order screens' tests share: the order lists (OrderFragment tabs) and their rows. */
abstract class OrderTestCase extends AppTestCase {

    /** The order screen opened on a tab as the My tab's row opens it (signed in as u1), once loaded. */
    MyOrderActivity orders(int page) {
        signIn("u1");
        MyOrderActivity orders = launch(MyOrderActivity.class, new Intent(context(), MyOrderActivity.class).putExtra("page", page));
        waitFor(() -> !orderNos(orders, page).isEmpty());
        return orders;
    }

    /** Taps a view of an order's row and returns the intent of the screen it starts. */
    Intent tap(FragmentActivity activity, int type, String orderNo, int view) {
        row(activity, type, orderNo).findViewById(view).performClick();
        return nextStarted(activity);
    }

    /** Taps a button of an order row (or of a detail), then the confirming button of its dialog. */
    void clickAndConfirm(View parent, int button) {
        idle();
        parent.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_order).performClick();
    }

    /** The laid-out row of an order in the tab's list. */
    View row(FragmentActivity activity, int type, String orderNo) {
        RecyclerView list = list(activity, type);
        int position = orderNos(activity, type).indexOf(orderNo);
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static RecyclerView list(FragmentActivity activity, int type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments() != null && fragment.getArguments().getInt("type") == type && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.recyclerview);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<String> orderNos(FragmentActivity activity, int type) {
        List<String> nos = new ArrayList<>();
        RecyclerView list = list(activity, type);
        if (list != null) {
            for (OrderBean.OrdersBean order : ((BaseQuickAdapter<OrderBean.OrdersBean, ?>) list.getAdapter()).getData()) {
                nos.add(order.getOrder_no());
            }
        }
        return nos;
    }

}
