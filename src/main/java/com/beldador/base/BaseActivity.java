/*
 * Base screen whose onCreate fixes the setup order for every subclass. It records itself in
 * _mActivity, hands itself to ProgressDialogUtils, sets the layout returned by setContentView(),
 * then calls initView() and initData(). Subclasses supply only those three hooks, so views looked
 * up in initView are ready before initData fills them.
 */
package com.beldador.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldador.utils.ProgressDialogUtils;

/**
 * Activity基类: setContentView() gives the layout, then initView() binds it and initData() fills it.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity _mActivity;
    /**
     * Time of the last back press, for screens that ask for a second press to leave.
     */
    protected long mExitTime;

    /**
     * 布局文件id
     */
    protected abstract int setContentView();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _mActivity = this;
        // ProgressDialogUtils shows its dialog on the screen being set up now.
        ProgressDialogUtils.setActivity(this);
        // The int overload is the platform's setContentView; the abstract no-argument one only
        // supplies the layout id.
        setContentView(setContentView());
        initView();
        initData();
    }

    /**
     * Vertical single-column list.
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }
}
