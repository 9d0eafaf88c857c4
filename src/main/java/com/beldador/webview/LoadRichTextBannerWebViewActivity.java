/*
 * Shows one news item as rich text. initData reads the id extra and requests the item's JSON
 * through Okhttp, and the callback parses it into NewsBeen to fill the title and the WebView. A
 * LoadingDialog is shown before the request and dismissed in every callback branch: success,
 * non-200 code or failure.
 */
package com.beldador.webview;

import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.Gson;
import com.beldador.R;
import com.beldador.api.Okhttp;
import com.beldador.base.BaseActivity;
import com.beldador.been.NewsBeen;
import com.beldador.utils.LoadingDialog;
import com.beldador.utils.RichTextUtils;
import com.beldador.utils.ToastUtils;

import java.util.HashMap;

public class LoadRichTextBannerWebViewActivity extends BaseActivity {

    private TextView mTv_title;
    private WebView mWebview;
    private LoadingDialog mDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_load_rich_text_web_view;
    }

    @Override
    protected void initView() {
        // initData calls showDialog on this, so it must exist before initData runs.
        mDialog = new LoadingDialog(this);

        mTv_title = findViewById(R.id.tv_title);

        mWebview = findViewById(R.id.webview);
        // JavaScript is on, and pinch zoom is kept while the on-screen zoom buttons are hidden.
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.getSettings().setBuiltInZoomControls(true);
        mWebview.getSettings().setDisplayZoomControls(false);
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        mWebview.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebview.setWebViewClient(new WebViewClient());
        mWebview.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebview.getSettings().setBlockNetworkImage(false);
        // Mixed-content mode exists only from API 21; ALWAYS_ALLOW lets http resources load inside
        // an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }

    public void back(View view) {
        finish();
    }

    @Override
    protected void initData() {
        mDialog.showDialog();

        // The id is concatenated straight into the request path, so a missing extra puts the text
        // null there.
        String id = getIntent().getStringExtra("id");
        getInterfaceData("http://api.startvshow.com/v16/news/" + id +
                "?ver=5.4.3&client=android&app=mobile&jwt_token=", id);
    }

    //服务器接口数据
    public void getInterfaceData(String url, String id) {
        Okhttp.get(url, new HashMap<>(), new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String result) {
                //静态页面的富文本网页
                NewsBeen newsBeen = new Gson().fromJson(result, NewsBeen.class);
                // Only a code of exactly "200" counts as success; anything else gets a generic
                // error toast.
                if (newsBeen.getCode().equals("200")) {
                    // The content field passes through RichTextUtils.getHtmlData before loading,
                    // and with a null base URL relative links in it resolve against no host.
                    String html = RichTextUtils.getHtmlData(newsBeen.getData().getContent());
                    mWebview.loadDataWithBaseURL(null, "" + html, "text/html", "utf-8", null);
                    mTv_title.setText(newsBeen.getData().getTitle());
                    mDialog.dismissDialog();
                } else {
                    mDialog.dismissDialog();
                    ToastUtils.show(LoadRichTextBannerWebViewActivity.this, "请求结果出错");
                }
            }

            @Override
            public void onFalia(int id, String info) {
                // The failure info is appended to the toast so the user sees the reason.
                mDialog.dismissDialog();
                ToastUtils.show(LoadRichTextBannerWebViewActivity.this, "请求出错,请稍后再试" + info);
            }
        });
    }
}
