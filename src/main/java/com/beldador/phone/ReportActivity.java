/*
 * Shows a report form whose submit button shows a loading dialog, schedules a confirmation toast
 * one second later and closes the screen at once.
 */
package com.beldador.phone;

import android.os.Handler;

import com.blankj.utilcode.util.ToastUtils;
import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.LoadingDialog;

public class ReportActivity extends BaseActivity {

    private LoadingDialog mDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_report;
    }

    @Override
    protected void initView() {
        mDialog = new LoadingDialog(this);
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        findViewById(R.id.btn_commit).setOnClickListener(view -> {
            mDialog.showDialog();
            // The dialog is dismissed and the activity finished right away, not after the delay,
            // so the toast shows a second after the screen has been asked to close.
            new Handler().postDelayed(() -> ToastUtils.showShort("已提交系统审核！"), 1000);
            mDialog.dismissDialog();
            finish();
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // The check covers a dialog that is still showing when the activity is destroyed, and
        // skips the dismiss if initView never created one.
        if (mDialog != null) mDialog.dismiss();
        super.onDestroy();
    }
}
