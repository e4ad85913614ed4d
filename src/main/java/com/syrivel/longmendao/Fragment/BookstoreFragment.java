/*
 * Hosts the shop web pages in an X5 web view, with a native title bar whose text follows the title
 * of the current history entry. initView wires the chrome and page clients, registers a JavaScript
 * bridge named lmd, and loads either the shop home or a pending product detail page. The page
 * client records each started URL in currentPageUrl. The bridge's app_login checks that URL before
 * handing the stored token and uuid to the page. EventBus events for login, logout, home and book
 * detail clear web state or navigate, and each of them loads a shop URL.
 */
package com.syrivel.longmendao.Fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.activity.ConfirmOrderActivity;
import com.syrivel.longmendao.base.BaseMvpFragment;
import com.syrivel.longmendao.base.MyApplication;
import com.syrivel.longmendao.bean.CreateOrderBean;
import com.syrivel.longmendao.constant.AppConstants;
import com.syrivel.longmendao.contract.BookstroeFragmentContract;
import com.syrivel.longmendao.dialog.CancelOrderDialog;
import com.syrivel.longmendao.event.BookDetailEvent;
import com.syrivel.longmendao.event.BookStoreHomeEvent;
import com.syrivel.longmendao.event.LoginEvent;
import com.syrivel.longmendao.event.LogoutEvent;
import com.syrivel.longmendao.myview.X5WebView;
import com.syrivel.longmendao.presenter.BookstoreFragmentPresenter;
import com.syrivel.longmendao.util.SpUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebHistoryItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class BookstoreFragment extends BaseMvpFragment<BookstoreFragmentPresenter> implements
        BookstroeFragmentContract.View {

    @BindView(R.id.x5webview)
    X5WebView x5webview;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Base address of the shop; the home page, the host check in isShopPage and getDetailUrl all
     * derive from it.
     */
    private final String url = "https://shop.example/mall/";

    /**
     * Written on every page start and read by the bridge methods; volatile so a value written on
     * one thread is seen by a reader on another.
     */
    private volatile String currentPageUrl;


    @Override
    protected void initView(View view) {
        mPresenter = new BookstoreFragmentPresenter();
        mPresenter.attachView(this);
        // Top padding equal to the status bar height keeps the header below the status bar.
        linTop.setPadding(0,getStatusBarHeight(),0,0);
        x5webview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
                // The title is read back from the history list rather than taken from the s
                // argument.
                getWebTitle();
                Log.i("myout", "webView.getUrl(): " + webView.getUrl());
            }
        });
        // Page scripts reach the annotated methods of LmdJsInteration through the global name lmd.
        x5webview.addJavascriptInterface(new LmdJsInteration(), "lmd");
        x5webview.getSettings().setDomStorageEnabled(true);
        x5webview.getView().setOverScrollMode(View.OVER_SCROLL_ALWAYS);

        x5webview.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s, Bitmap
                    bitmap) {
                // Recorded before the load proceeds, so app_login judges the page that is now
                // loading.
                currentPageUrl = s;
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String
                    s) {
                // Every URL is handled here and true is returned, so the view never loads anything
                // on its own. A tel link opens a confirm dialog, http and https are loaded into
                // this same view, and any other scheme is dropped.
                if (s.startsWith("tel:")) {
                    String phone = s.substring(s.lastIndexOf("/") + 1);
                    final CancelOrderDialog cancelOrderDialog = new CancelOrderDialog
                            (getContext(), R.layout.dialog_cancel_order, new int[]{R.id
                            .tv_consider, R
                            .id.tv_cancel_order});
                    cancelOrderDialog.setCancelable(false);
                    cancelOrderDialog.setText(R.id.tip_title, "是否拨打客服电话").setText(R.id
                            .tip_msg, phone
                            .replace("tel:", "")).setText(R.id.tv_consider, "取消").setText(R.id
                            .tv_cancel_order, "拨打");

                    // Only the button labelled 拨打 acts, opening the dialer with the original tel
                    // URL; the other button has no case here.
                    cancelOrderDialog.setOnCenterItemClickListener((dialog, view) -> {
                        switch (view.getId()) {
                            case R.id.tv_cancel_order:
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse
                                        (s));
                                startActivity(intent);
                                break;
                        }
                    });
                    cancelOrderDialog.show();
                } else if (s.startsWith("http:") || s.startsWith("https:")) {
                    webView.loadUrl(s);
                }
                return true;
            }
        });
        // A set productId opens its detail page instead of home and is then cleared, so the next
        // initView starts at home.
        if (AppConstants.productId == null){
            x5webview.loadUrl(url);
        }else{
            x5webview.loadUrl(getDetailUrl(AppConstants.productId));
            AppConstants.productId = null;
        }
    }

    /**
     * True only for an https URL whose host equals the host of url, ignoring case. Null, http and
     * other hosts give false, so the shop host in upper case with https passes, while http on the
     * same host does not.
     */
    private boolean isShopPage(String pageUrl) {
        if (pageUrl == null) {
            return false;
        }
        Uri page = Uri.parse(pageUrl);
        String host = page.getHost();
        return "https".equalsIgnoreCase(page.getScheme()) && host != null
                && host.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * Uses a copy of the back/forward list; getCurrentItem is null while the history is empty, and
     * the title is then left unchanged.
     */
    private void getWebTitle() {
        WebBackForwardList mWebBackForwardList = x5webview.copyBackForwardList();
        WebHistoryItem mWebHistoryItem = mWebBackForwardList.getCurrentItem();

        if (mWebHistoryItem != null) {// 这儿最好判断一下是否为null

            title.setText(mWebHistoryItem.getTitle());
        }
    }


    private class LmdJsInteration {

        @JavascriptInterface
        public String app_login() {
            // Returns null to pages outside the shop host, so the token and uuid are only given to
            // https pages on that host.
            if (!isShopPage(currentPageUrl)) {
                return null;
            }
            // With no login the page gets null and the login flow starts.
            if (!isLogin()) {
                Log.e("aaaaaaaaaa", "notoken");
                goToLogin();
                return null;
            }
            Log.e("aaaaaaaaaa", "token");
            JSONObject jsonObject = new JSONObject();
            // Builds a JSON object with token and uuid from stored preferences; a JSONException
            // falls through to return null.
            try {
                jsonObject.put("token", SpUtils.getString(MyApplication.getContext(),
                        "token"));
                jsonObject.put("uuid", SpUtils.getString(getActivity(), "uuid"));
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        @JavascriptInterface
        public void app_createOrder() {
            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
            intent.putExtra("isBuyAtOnce", false);

            startActivity(intent);
        }

        @JavascriptInterface
        public void app_buyProduct() {
            Intent intent = new Intent(getActivity(), ConfirmOrderActivity.class);
            intent.putExtra("isBuyAtOnce", true);

            startActivity(intent);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent bus) {
        // The API 21 check selects removeAllCookies plus flush; older versions only sync the
        // cookie store. The home page then reloads.
        x5webview.clearCache(true);
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
        x5webview.loadUrl(url);
    }

    /**
     * 清除cookie缓存
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutEvent event) {
        // Clears history and form data as well as cache and cookies, then loads home and queues
        // the page's clearAuthorization script.
        x5webview.clearCache(true);
        x5webview.clearHistory();
        x5webview.clearFormData();
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.getInstance().sync();
        }
        x5webview.loadUrl(url);
        x5webview.loadUrl("javascript:clearAuthorization()");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void backHome(BookStoreHomeEvent event) {
        x5webview.loadUrl(url);

    }

    /**
     * Clearing productId here stops a later initView from reopening a detail page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBookDetail(BookDetailEvent event) {
        x5webview.loadUrl(getDetailUrl(event.getId()));
        AppConstants.productId = null;
    }

    @Override
    public void onSuccess(CreateOrderBean createOrderBean) {

    }

    /**
     * For example, id 42 gives url followed by shop/product-detail/42; the id is appended as is,
     * without encoding.
     */
    private String getDetailUrl(String id) {
        return url + "shop/product-detail/" + id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bookstore;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }



    @OnClick(R.id.iv_back2)
    public void onClick() {
        // With no history to go back to, a toast is shown and the home page is reloaded.
        if (x5webview.canGoBack()) {
            x5webview.goBack();
            getWebTitle();
        }else{
            showToast("不能再返回啦");
            x5webview.loadUrl(url);
        }
    }
}
