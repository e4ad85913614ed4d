package com.syrivel.longmendao.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.syrivel.longmendao.AppTestCase;
import com.syrivel.longmendao.R;
import com.syrivel.longmendao.myview.X5WebView;
import com.syrivel.longmendao.util.SpUtils;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

/** The shop's checkout as its web page starts it, for the tests of the checkout's screens. */
public abstract class ShopTestCase extends AppTestCase {

    /** The shop tab's page calls its bridge method; the screen it starts is opened with that intent. */
    protected Intent fromShop(String bridgeMethod) throws Exception {
        SpUtils.putBoolean(context(), "isTookCoupon", true);
        MainActivity main = launch(MainActivity.class);
        main.goFragment(1);
        idle();
        X5WebView page = main.findViewById(R.id.x5webview);
        Object bridge = shadowOf((WebView) page.getView()).getJavascriptInterface("lmd");
        Method method = bridge.getClass().getMethod(bridgeMethod);
        method.setAccessible(true);
        method.invoke(bridge);
        return nextStarted(main);
    }

    protected ConfirmOrderActivity confirm(String bridgeMethod) throws Exception {
        ConfirmOrderActivity confirm = launch(ConfirmOrderActivity.class, fromShop(bridgeMethod));
        waitFor(() -> text(confirm, R.id.send_way).length() > 0 && text(confirm, R.id.stop_discount).length() > 0);
        return confirm;
    }


    /** Taps a row of the bottom dialog that is showing. */
    protected void pick(int position) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        row(dialog.findViewById(R.id.recyclerview), position).performClick();
        idle();
    }

    /** A row of a list, laid out. */
    protected static View row(RecyclerView rows, int position) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}
