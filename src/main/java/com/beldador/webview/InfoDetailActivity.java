/*
 * Shows an announcement page using the url and title extras from the launching Intent. A
 * background thread downloads the page with Jsoup and keeps only the div.pageContent blocks, and
 * the WebView loads that HTML on the main thread. A progress dialog runs for a fixed one second,
 * whether or not the fetch has finished.
 */
package com.beldador.webview;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.ProgressDialogUtils;
import com.beldador.utils.ToastUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class InfoDetailActivity extends BaseActivity {

    private String url;
    private String title;
    private WebView webview;
    private TextView tv_title;

    @Override
    protected int setContentView() {
        return R.layout.activity_info_detail;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        webview = findViewById(R.id.webview);
        tv_title = findViewById(R.id.tv_title);
        // An empty or missing title extra falls back to a fixed default heading.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("公告详情");
        }
        ProgressDialogUtils.Show();
        // The dialog is cancelled on a timer alone, so a slow fetch keeps running after it closes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ProgressDialogUtils.Cancel();
            }
        }, 1000);
        // Android forbids network calls on the main thread, so Jsoup's blocking get runs on a new
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Any fetch or parse failure leaves the WebView blank and toasts on the main thread.
                try {
                    Document document = Jsoup.connect(url).get();
                    // 选取 class 为 pageContent 的 div
                    Elements divs = document.select("div.pageContent");


                    // Each "<img src=\"" becomes "<img style='max-width:100%;height:auto;'
                    // src=\"", so images shrink to the WebView width; an img whose src is not its
                    // first attribute is left as is. If no div matches, content is empty and the
                    // page stays blank.
                    final String content = divs.toString().replace("<img src=\"", "<img style='max-width:100%;height:auto;'" +
                            " src=\"");
                    // Views may only be touched on the main thread, hence both results are posted
                    // through the WebView.
                    webview.post(new Runnable() {
                        @Override
                        public void run() {

                            webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                        }
                    });
                } catch (Exception e) {
                    webview.post(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.show(InfoDetailActivity.this, "请求出错,请稍后再试");
                        }
                    });
                }
            }
        }).start();

    }

    @Override
    protected void initData() {

    }

    public void back(View view) {
        _mActivity.finish();
    }

}
