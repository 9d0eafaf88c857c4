/*
 * Loads the url extra in a configured WebView and strips the site's header, footer and home block
 * after each page finishes. Link taps go through Utils.isFastClick: when it returns true a new
 * WebActivity opens for the link with the same title; otherwise this WebView navigates itself. A
 * progress dialog runs for a fixed one second.
 */
package com.beldador.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.ProgressDialogUtils;
import com.beldador.utils.Utils;

public class WebActivity extends BaseActivity {

    private WebView webview;
    private String url;
    private String title;

    @Override
    protected int setContentView() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        webview = findViewById(R.id.webview);
        TextView tv_title = findViewById(R.id.tv_title);
        // An empty or missing title extra falls back to a fixed default heading.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("公告详情");
        }

        ProgressDialogUtils.Show();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ProgressDialogUtils.Cancel();
            }
        }, 1000);
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 排版适应屏幕
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //SDK的缓存模式
        webSettings.setBuiltInZoomControls(true); //设置 缩放控件
        webSettings.setSupportZoom(true); //支持缩放， 前提是  webSettings.setBuiltInZoomControls(true); 这个条件先成立
        webSettings.setDisplayZoomControls(false); //隐藏缩放控件
        webview.loadUrl(url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // 移除页面的头部、底部和首页块
                String js = "javascript:function hideOther() {" +
                        "document.getElementById('pageTop').remove();" +
                        "document.getElementById('pageFooter').remove();" +
                        "document.getElementsByClassName('hbox hindex')[0].remove();" +
                        "}";
                // The first loadUrl only defines hideOther in the page and the second runs it, so
                // their order matters. getElementById returns null for a missing id, which makes
                // remove() throw and skips the removals after it. This runs after every finished
                // page, including later navigations.
                view.loadUrl(js);
                view.loadUrl("javascript:hideOther();");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // When isFastClick returns true, the link opens in a new WebActivity carrying this
                // screen's title, and returning true stops this WebView from loading it. Returning
                // false lets this WebView load the link itself.
                if (Utils.isFastClick()) {
                    Intent intent = new Intent(_mActivity, WebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", title);
                    startActivity(intent);
                    return true;
                }

                return false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Has the signature of an onClick handler and finishes this activity.
     */
    public void back(View view) {
        _mActivity.finish();
    }


}
