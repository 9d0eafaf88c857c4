/*
 * Shows the movie detail layout; initView and initData do nothing.
 */
package com.beldador.activity;

import com.beldador.R;
import com.beldador.base.BaseActivity;

public class MovieDetailActivity extends BaseActivity {
    @Override
    protected int setContentView() {
        return R.layout.activity_movie_detail;
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initView() {

    }
}
