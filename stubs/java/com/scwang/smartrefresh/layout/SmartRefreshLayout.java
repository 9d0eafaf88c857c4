/*
 * Stand-in for SmartRefreshLayout (no android.support build is served): holds its list; the app
 * only switches pull-down refresh and pull-up loading on, and sets no listener for them.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        // Ignores enable; SmartRefreshLayout switches pull-down refresh with it.
        return this;
    }

    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        return this;
    }
}
