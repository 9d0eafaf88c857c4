/*
 * Splash screen: after a one-second delay it opens the main screen if the stored "isLogin" flag is
 * true, otherwise the login screen, and it finishes itself either way.
 */
package com.beldador;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.beldador.activity.LoginActivity;
import com.beldador.base.BaseActivity;
import com.beldador.utils.SharedPreferencesHelper;

public class WelcomeActivity extends BaseActivity {
    /**
     * Message code for the delayed jump; only this code is handled.
     */
    private static final int GO_HOME = 1000;
    /**
     * 延迟1秒
     */
    private static final long SPLASH_DELAY_MILLIS = 1000;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GO_HOME:
                    // The default false sends a first launch, with no flag stored yet, to login.
                    // LoginActivity sets the flag to true after a successful login.
                    if((boolean) SharedPreferencesHelper.get(WelcomeActivity.this, "isLogin", false)){
                       startActivity(new Intent(WelcomeActivity.this,MainActivity.class));
                        finish();
                    }else {
                        startActivity(new Intent(WelcomeActivity.this,LoginActivity.class));
                        finish();
                    }


                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int setContentView() {
        return R.layout.activity_main1;
    }

    protected void initView() {
        // The only trigger of the jump, posted once per initView.
        mHandler.sendEmptyMessageDelayed(GO_HOME, SPLASH_DELAY_MILLIS);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Left before the delay ran out: no screen opens after that.
        mHandler.removeMessages(GO_HOME);
        super.onDestroy();
    }

}
