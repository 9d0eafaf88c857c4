/*
 * Collects feedback text and only simulates sending it. initData binds the input and the submit
 * button. On click, blank input gets a warning toast. Otherwise a progress dialog shows for one
 * second, then closes, the field is cleared and a thank-you toast appears. No request is sent
 * anywhere.
 */
package com.beldador.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.ProgressDialogUtils;

public class OpinionActivity extends BaseActivity {

    private EditText et_opinion;
    private TextView tv_submit;

    @Override
    protected int setContentView() {
        return R.layout.activity_opinion;
    }

    public void back(View v)
    {
        _mActivity.finish();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        et_opinion = findViewById(R.id.et_opinion);
        tv_submit = findViewById(R.id.tv_submit);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input made only of spaces or line breaks is treated as
                // empty and rejected.
                if(TextUtils.isEmpty(et_opinion.getText().toString().trim()))
                {
                    ToastUtils.showShort("请填写意见！");
                }
                else {
                    ProgressDialogUtils.Show();
                    // 假装请求网络，1秒后请求网络成功
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ProgressDialogUtils.Cancel();
                            et_opinion.setText("");
                            ToastUtils.showShort("提交成功，感谢您的意见。");
                        }
                    }, 1000);
                }
            }
        });
    }
}
