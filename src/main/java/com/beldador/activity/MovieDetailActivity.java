package com.beldador.activity;

import com.beldador.R;
import com.beldador.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Only sets the layout; no data is put into it.
 */
public class MovieDetailActivity extends BaseActivity {
    @Override
    protected int setContentView() {
        return R.layout.activity_movie_detail;
    }

    @Override
    protected void initData() {
        Map<String, String> maparams = new HashMap<>();
    }


    @Override
    protected void initView() {

    }
}
