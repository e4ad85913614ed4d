/*
 * Shows a web page whose address and title arrive as the "url" and "title" extras. initView sets
 * the title, installs a plain WebViewClient and loads the page, and the back icon closes the
 * screen.
 */
package com.syrivel.longmendao.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syrivel.longmendao.R;
import com.syrivel.longmendao.base.BaseMvpActivity;

/**
 * 网页：标题栏显示extra "title"，WebView加载extra "url"。没有Presenter，用原始的BaseMvpActivity类型。
 */
public class WebViewActivity extends BaseMvpActivity {
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        linTop.setPadding(0, getStatusBarHeight(), 0, 0);
        title.setText(getIntent().getStringExtra("title"));
        // 页面内的链接仍在本WebView中打开
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the WebView stays blank and only the title shows.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.iv_back2)
    public void onClick() {
        finish();
    }
}
