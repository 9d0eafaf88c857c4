package com.beldador;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.beldador.activity.LoginActivity;
import com.beldador.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {

    private Intent splashOpens() {
        WelcomeActivity splash = Robolectric.setupActivity(WelcomeActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginOnFreshInstallAndMainOnceLoggedIn() {
        assertEquals(LoginActivity.class.getName(), splashOpens().getComponent().getClassName());
        SharedPreferencesHelper.put(RuntimeEnvironment.getApplication(), "isLogin", true);
        assertEquals(MainActivity.class.getName(), splashOpens().getComponent().getClassName());
    }
}
