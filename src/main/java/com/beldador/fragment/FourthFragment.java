/*
 * Shows the phone number kept under userPhone and makes each menu entry start its own screen,
 * matched by position.
 */
package com.beldador.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldador.R;
import com.beldador.activity.AboutActivity;
import com.beldador.activity.MyFollowActivity;
import com.beldador.activity.MyNotificationActivity;
import com.beldador.activity.OpinionActivity;
import com.beldador.base.BaseFragment;
import com.beldador.phone.CouPonActivity;
import com.beldador.phone.MessageActivity;
import com.beldador.phone.ReportActivity;
import com.beldador.utils.SharedPreferencesHelper;

/**
 * 我的: the logged-in phone number and one entry a screen.
 */
public class FourthFragment extends BaseFragment {
    /**
     * The screens of the entries in ll_menu, in the same order.
     */
    private static final Class<?>[] SCREENS = {MyFollowActivity.class, MyNotificationActivity.class,
            MessageActivity.class, CouPonActivity.class, OpinionActivity.class, ReportActivity.class, AboutActivity.class};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fourth;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        TextView tv_phone = view.findViewById(R.id.tv_phone);
        // With a String default, get returns the stored string, or "" when none is stored, so the
        // cast holds and the view shows an empty line when nothing is stored.
        tv_phone.setText((String) SharedPreferencesHelper.get(_mActivity, "userPhone", ""));
        ViewGroup menu = view.findViewById(R.id.ll_menu);
        // Every child of ll_menu must be a TextView, and there may be no more children than
        // SCREENS has entries. For example, the fifth entry (i = 4) opens OpinionActivity.
        for (int i = 0; i < menu.getChildCount(); i++) {
            TextView entry = (TextView) menu.getChildAt(i);
            // Copied into a local so each listener keeps its own screen.
            Class<?> screen = SCREENS[i];
            // The entry's text is the title of the screen it opens.
            entry.setOnClickListener(v -> {
                Intent intent = new Intent(_mActivity, screen);
                intent.putExtra("title", entry.getText().toString());
                startActivity(intent);
            });
        }
    }

    @Override
    protected void initData() {

    }
}
