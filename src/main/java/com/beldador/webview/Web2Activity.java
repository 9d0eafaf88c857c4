/*
 * Shows a header image above a WebView with JavaScript enabled, reading the id and imgurl extras.
 * The image comes from imgurl through Glidelode when present, otherwise from a bundled drawable. A
 * progress dialog is cancelled after 1.5 seconds.
 */
package com.beldador.webview;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.Glidelode;
import com.beldador.utils.ProgressDialogUtils;

public class Web2Activity extends BaseActivity {

    private WebView webview;
    private String id;
    private String imgurl;
    private TextView title;

    @Override
    protected int setContentView() {
        return R.layout.activity_web2;
    }

    @Override
    protected void initView() {

        id = getIntent().getStringExtra("id");
        imgurl = getIntent().getStringExtra("imgurl");
        webview = findViewById(R.id.webview);
        title = findViewById(R.id.title);
        ImageView img_pic = findViewById(R.id.img_pic);
        // A null or empty imgurl both fall back to the local licai mipmap.
        if (!TextUtils.isEmpty(imgurl)) {
            Glidelode.Glideimg(_mActivity, imgurl, img_pic);
        } else {
            img_pic.setImageResource(R.mipmap.licai);
        }
        //设置webview支持JavaScript
        webview.getSettings().setJavaScriptEnabled(true);
        ProgressDialogUtils.Show();
        // A fixed 1500 ms delay, independent of any page loading.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ProgressDialogUtils.Cancel();
            }
        }, 1500);

    }

    @Override
    protected void initData() {


    }

    public void back(View view) {
        _mActivity.finish();
    }
}
