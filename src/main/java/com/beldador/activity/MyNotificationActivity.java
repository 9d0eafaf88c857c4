/*
 * Message screen with no data source: it shows a loading dialog for one second, then shows a toast
 * saying there are no messages, reveals the message text and closes the dialog.
 */
package com.beldador.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.LoadingDialog;

public class MyNotificationActivity extends BaseActivity {
    private TextView mTv_message;

    @Override
    protected int setContentView() {
        return R.layout.activity_my_notification;
    }

    @Override
    protected void initView() {
        mTv_message = findViewById(R.id.tv_message);
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.showDialog();
        // The Handler is bound to the current thread's looper, so the runnable runs on the UI
        // thread 1000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.showShort("暂时没有消息！");
                mTv_message.setVisibility(View.VISIBLE);
                dialog.dismissDialog();
            }
        },1000);

    }

    @Override
    protected void initData() {

    }

    public void back(View view) {
        _mActivity.finish();
    }
}
