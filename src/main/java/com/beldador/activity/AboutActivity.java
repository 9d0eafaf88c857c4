/*
 * Shows the about layout; back finishes _mActivity, and initView and initData do nothing.
 */
package com.beldador.activity;

import android.view.View;

import com.beldador.R;
import com.beldador.base.BaseActivity;

public class AboutActivity extends BaseActivity {
    @Override
    protected int setContentView() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
    public void back(View view) {
        _mActivity.finish();
    }
}
