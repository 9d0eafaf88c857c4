/*
 * Base for fragments that inflate a layout and then let subclasses build their views and load
 * data, in that order, during onCreateView. It also keeps the hosting activity and a
 * shared-preferences helper for subclasses. It offers list or grid layout managers bound to that
 * activity.
 */
package com.beldador.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;

/**
 * Fragment基类
 */

public abstract class BaseFragment extends Fragment {
    protected SPUtils spUtils;

    //    上拉加载，下拉刷新
    protected boolean iSrefreshLayout;
    //    网络状态
    private boolean netWorkState1;
    protected boolean netWorkState;
    //    分页参数
    protected int pageNo = 1;
    protected int pageCount;


    protected View rootView;

    protected Activity _mActivity;

    /**
     * 布局文件id
     *
     * @return
     */
    protected abstract int getLayoutId();

    protected abstract void initView(View view, Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _mActivity = getActivity();
        rootView = inflater.inflate(getLayoutId(), container, false);
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        netWorkState1 = netWorkState;

        spUtils = SPUtils.getInstance();
        // initView runs before initData so that data loading can rely on the views, dialogs and
        // adapters created there; reversing the order would let initData touch unset fields.
        initView(rootView, savedInstanceState);
        initData();
        return rootView;

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Valid only after onCreateView has set _mActivity.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(_mActivity);
    }

    /**
     * spanCount is the number of grid columns.
     */
    protected RecyclerView.LayoutManager createLayoutManager(int spanCount) {
        return new GridLayoutManager(_mActivity, spanCount);
    }
}
