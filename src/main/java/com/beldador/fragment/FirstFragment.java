/*
 * Builds the home tab in initView and fills it in initData. initView starts a two-image banner,
 * wires each cell of the category grid to ChoseModelActivity, and binds four lists, three vertical
 * and one horizontal, each with its click handler. initData then sends two independent requests:
 * one reply feeds the recommend, picture and news lists at once, and the other feeds the fashion
 * list. News-like rows open LoadRichTextBannerWebViewActivity with the item's id; picture rows
 * open PhotoBannerActivity.
 */
package com.beldador.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldador.R;
import com.beldador.activity.PhotoBannerActivity;
import com.beldador.adapter.Fashionadapter;
import com.beldador.adapter.MovieHorzontalListdapter;
import com.beldador.adapter.Peopleadapter;
import com.beldador.adapter.StartShowTopNewsdapter;
import com.beldador.api.Okhttp;
import com.beldador.api.StringUrl;
import com.beldador.banner.GlideImageLoader;
import com.beldador.base.BaseFragment;
import com.beldador.been.FashionBeen;
import com.beldador.been.StartShowBeen;
import com.beldador.phone.ChoseModelActivity;
import com.beldador.webview.LoadRichTextBannerWebViewActivity;
import com.youth.banner.Banner;

import java.util.Arrays;
import java.util.HashMap;

/**
 * 首页: the banner, the eight repair categories, and the news of START_SHOW and FISHION_BANNER.
 */
public class FirstFragment extends BaseFragment {
    private StartShowTopNewsdapter mRecommendAdapter;
    private MovieHorzontalListdapter mPictureAdapter;
    private Peopleadapter mNewsAdapter;
    private Fashionadapter mFashionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_first;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        Banner banner = view.findViewById(R.id.banner);
        banner.setImageLoader(new GlideImageLoader());
        // The banner images are local mipmap resources, so the banner shows even when every
        // request fails.
        banner.setImages(Arrays.asList(R.mipmap.banner1, R.mipmap.banner2));
        banner.start();

        // The n-th cell is repair category n of ChoseProjectActivity.
        ViewGroup grid = view.findViewById(R.id.grid_category);
        for (int i = 0; i < grid.getChildCount(); i++) {
            // A fresh local on each pass lets the lambda capture it. Cells count from 1, so the
            // third cell (i = 2) sends position 3.
            int position = i + 1;
            grid.getChildAt(i).setOnClickListener(v -> {
                Intent intent = new Intent(_mActivity, ChoseModelActivity.class);
                intent.putExtra("position", position);
                startActivity(intent);
            });
        }

        mRecommendAdapter = new StartShowTopNewsdapter(R.layout.recommend_item);
        mPictureAdapter = new MovieHorzontalListdapter();
        mNewsAdapter = new Peopleadapter(R.layout.news_item);
        mFashionAdapter = new Fashionadapter(R.layout.news_item);
        bind(view, R.id.rv_recommend, mRecommendAdapter, createLayoutManager());
        bind(view, R.id.rv_picture, mPictureAdapter, new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        bind(view, R.id.rv_news, mNewsAdapter, createLayoutManager());
        bind(view, R.id.rv_fashion, mFashionAdapter, createLayoutManager());

        // Recommends and fashion rows are news too: each opens its news by id.
        BaseQuickAdapter.OnItemClickListener openNews = (adapter, v, position) -> {
            Intent intent = new Intent(_mActivity, LoadRichTextBannerWebViewActivity.class);
            // The cast holds because RecommendsBean and FashionBeen's PageDataBean both extend
            // NewsBean; a list whose items are not NewsBean cannot use this handler.
            intent.putExtra("id", ((StartShowBeen.DataBean.NewsBean) adapter.getItem(position)).getId());
            startActivity(intent);
        };
        mRecommendAdapter.setOnItemClickListener(openNews);
        mNewsAdapter.setOnItemClickListener(openNews);
        mFashionAdapter.setOnItemClickListener(openNews);
        // Picture sets are not NewsBean, so they need their own handler and target screen.
        mPictureAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(_mActivity, PhotoBannerActivity.class);
            intent.putExtra("id", mPictureAdapter.getItem(position).getId());
            startActivity(intent);
        });
    }

    private void bind(View view, int id, BaseQuickAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = view.findViewById(id);
        recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is off so that, inside a scrolling parent, the page moves as a whole
        // instead of the list starting a nested scroll of its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is attached after the layout manager is set, so the list can lay out as soon
        // as setNewData runs.
        adapter.bindToRecyclerView(recyclerView);
    }

    @Override
    protected void initData() {
        Okhttp.get(StringUrl.START_SHOW, new HashMap<>(), new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String result) {
                // One reply carries all three lists, so they update together. setNewData swaps in
                // the whole list, so running initData again replaces the rows rather than
                // appending to them.
                StartShowBeen.DataBean data = new Gson().fromJson(result, StartShowBeen.class).getData();
                mRecommendAdapter.setNewData(data.getRecommends());
                mPictureAdapter.setNewData(data.getPictures());
                mNewsAdapter.setNewData(data.getNews());
            }

            @Override
            public void onFalia(int id, String e) {

            }
        });
        Okhttp.get(StringUrl.FISHION_BANNER, new HashMap<>(), new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String result) {
                mFashionAdapter.setNewData(new Gson().fromJson(result, FashionBeen.class).getData().getPage_data());
            }

            @Override
            public void onFalia(int id, String e) {

            }
        });
    }
}
