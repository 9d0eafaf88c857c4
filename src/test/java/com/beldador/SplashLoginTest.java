/*
 * Robolectric tests of the splash redirect and the phone-code login. The splash screen chooses
 * login or main by the isLogin flag in shared preferences. The login screen sends a four-digit
 * code as a notification and locks the resend button for sixty seconds with a countdown. On a
 * matching code it stores the login state and opens MainActivity.
 */
package com.beldador;

import static com.beldador.Screens.idle;
import static com.beldador.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.beldador.activity.LoginActivity;
import com.beldador.utils.SharedPreferencesHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashLoginTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The splash must still be open at 900 ms of looper time and be finishing by 1000 ms. The
     * intent it started is returned for the caller to check.
     */
    private Intent splashOpens() {
        WelcomeActivity splash = Robolectric.setupActivity(WelcomeActivity.class);
        idle(900);
        assertFalse(splash.isFinishing());
        idle(100);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensLoginOnFreshInstallAndMainOnceLoggedIn() {
        assertEquals(LoginActivity.class.getName(), splashOpens().getComponent().getClassName());
        // Preferences start empty in each test, so the first pass goes to login, and after the
        // flag is set a second splash goes to main.
        SharedPreferencesHelper.put(app, "isLogin", true);
        assertEquals(MainActivity.class.getName(), splashOpens().getComponent().getClassName());
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void codeFromTheNotificationLogsIn() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        EditText phone = login.findViewById(R.id.edFillPhone);
        EditText code = login.findViewById(R.id.edVerificationCode);
        Button getCode = login.findViewById(R.id.btnGetVerificationCode);
        Button submit = login.findViewById(R.id.btnLogin);

        // Ten digits are refused before any code is sent: the button stays enabled and no
        // notification is posted.
        phone.setText("1380013800");
        getCode.performClick();
        assertEquals("请输入正确的电话号码", toast());
        assertTrue(getCode.isEnabled());
        assertTrue(notifications().isEmpty());

        phone.setText("13800138000");
        // Any code entered before one was requested fails as incomplete.
        code.setText("1234");
        submit.performClick();
        assertEquals("请填写完整登录信息", toast());

        getCode.performClick();
        assertFalse(getCode.isEnabled());
        // The label counts down once a second from 60, so one second later it reads 59.
        assertEquals("60秒后重新获取", getCode.getText().toString());
        idle(1000);
        assertEquals("59秒后重新获取", getCode.getText().toString());
        // The notification is posted on a channel named after the app name.
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(app.getString(R.string.app_name)));
        Notification notification = notifications().get(0);
        assertEquals("验证码", notification.extras.getString(Notification.EXTRA_TITLE));
        String text = notification.extras.getString(Notification.EXTRA_TEXT);
        assertTrue(text, text.matches("您的验证码为:\\d{4}"));
        String sent = text.substring(text.length() - 4);

        // Picks a code that differs from the one sent: 0001 when 0000 was sent, and 0000
        // otherwise.
        code.setText(sent.equals("0000") ? "0001" : "0000");
        submit.performClick();
        assertEquals("请填写完整登录信息", toast());
        assertFalse(login.isFinishing());

        code.setText(sent);
        submit.performClick();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(true, SharedPreferencesHelper.get(app, "isLogin", false));
        assertEquals("13800138000", SharedPreferencesHelper.get(app, "userPhone", ""));

        // After 58 seconds in all, the lock still holds.
        idle(57000);
        assertFalse(getCode.isEnabled());
        // Each second's redraw moves Robolectric's frame clock on a little, so allow for it.
        idle(3000);
        // Past 61 seconds, the label is reset and the button is enabled again.
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());
    }
}
