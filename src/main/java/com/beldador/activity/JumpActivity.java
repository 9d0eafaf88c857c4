/*
 * List screen whose header shows the "title" extra. It reads the "url" extra and prepares a
 * RecyclerView with a Homedapter built on the home_rv_item layout. initData is empty, so nothing
 * fills the list here.
 */
package com.beldador.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldador.R;
import com.beldador.adapter.Homedapter;
import com.beldador.base.BaseActivity;
import com.beldador.been.HomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class JumpActivity extends BaseActivity {
    protected boolean iSrefreshLayout;
    protected int pageNo = 1;
    protected int pageCount;
    private SmartRefreshLayout refreshLayout;
    private String url;
    private String title;
    private Homedapter homeAdapter;

    private List<HomeModel> homeList = new ArrayList<>();
    private RecyclerView wangzRvview;

    @Override
    protected int setContentView() {
        return R.layout.activity_jump;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        TextView tv_title = findViewById(R.id.tv_title);
        // A null title shows as empty text, since TextView treats null as an empty string.
        tv_title.setText(title);


        wangzRvview = findViewById(R.id.wangz_rv_view);
        refreshLayout = findViewById(R.id.refreshLayout);
        // The layout manager comes from createLayoutManager(), so the list's arrangement is
        // decided there.
        wangzRvview.setLayoutManager(createLayoutManager());

        //适配
        homeAdapter = new Homedapter(R.layout.home_rv_item);
        wangzRvview.setAdapter(homeAdapter);
    }

    @Override
    protected void initData() {

    }

    public void back(View view) {
        _mActivity.finish();
    }

}
