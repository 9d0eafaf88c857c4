/*
 * Opens a WebView screen that reads an int id extra, defaulting to 0, and shows a progress dialog
 * cancelled after two seconds.
 */
package com.beldador.webview;

import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.ProgressDialogUtils;

public class Web1Activity extends BaseActivity {
    private WebView webview;
    private int id;

    @Override
    protected int setContentView() {
        return R.layout.activity_web1;
    }

    @Override
    protected void initView() {
        id = getIntent().getIntExtra("id", 0);
        webview = findViewById(R.id.webview);

        ProgressDialogUtils.Show();
        // A fixed 2000 ms delay, independent of any page state.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                ProgressDialogUtils.Cancel();
            }
        }, 2000);

    }

    @Override
    protected void initData() {

    }

    /**
     * Has the signature of an onClick handler and finishes the activity.
     */
    public void back(View view) {
        _mActivity.finish();
    }
}
