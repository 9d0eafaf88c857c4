/*
 * Phone-number login with a code made on the device. Tapping the code button checks for an
 * 11-character phone number, starts the TimeButton countdown and calls sendNotification, which
 * stores a random four-digit code in mTestVerifyCode and shows it as a notification. The login
 * button accepts only that exact code, then saves "isLogin" and "userPhone" and opens the main
 * screen.
 */
package com.beldador.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.beldador.MainActivity;
import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.SharedPreferencesHelper;
import com.beldador.utils.TimeButton;

import java.security.SecureRandom;
import java.util.Locale;

public class LoginActivity extends BaseActivity {
    /**
     * Shared by the two click listeners. It is null until the first code request, so login fails
     * until then because equals(null) is false.
     */
    private String mTestVerifyCode;

    @Override
    protected int setContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        EditText edFillPhone = findViewById(R.id.edFillPhone);
        EditText edVerificationCode = findViewById(R.id.edVerificationCode);
        Button bt_login = findViewById(R.id.btnLogin);
        TimeButton btnGetVerificationCode = findViewById(R.id.btnGetVerificationCode);
        btnGetVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the length is checked, not the characters.
                if (edFillPhone.getText().toString().length() != 11) {
                    Toast.makeText(LoginActivity.this, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
                } else {
                    btnGetVerificationCode.startRun();
                    sendNotification();
                }
            }
        });
        bt_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: if nextInt returned 42, the stored code is "0042". Typing "0042" passes
                // both the length and the equality checks, while "42" fails the length check.
                if (edFillPhone.getText().toString().length() == 11 && edVerificationCode.getText().toString().length() == 4
                        && edVerificationCode.getText().toString().equals(mTestVerifyCode)) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    // WelcomeActivity reads "isLogin" on later launches to skip this screen.
                    SharedPreferencesHelper.put(LoginActivity.this, "isLogin", true);
                    SharedPreferencesHelper.put(LoginActivity.this, "userPhone", edFillPhone.getText().toString());
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, "请填写完整登录信息", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // The countdown lasts 60000 ms, that is 60 seconds.
        btnGetVerificationCode.setTextAfter("秒后重新获取").setTextBefore("获取验证码").setLenght(60000);
    }

    /**
     * 弹出通知栏
     */
    public void sendNotification() {

        SecureRandom random = new SecureRandom();
        // Range is 0 to 9999, so the padded code is always four digits.
        //补足四位，与登录时的验证码长度一致
        mTestVerifyCode = String.format(Locale.US, "%04d", random.nextInt(10000));
        // The app name serves as both the channel id and the channel name.
        String channelId = getString(R.string.app_name);
        String channelName = getString(R.string.app_name);

        Notification notification = null;
        NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
//Android 8.0新特性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a notification must name an existing channel, so the channel is
            // created, at low importance, before building.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
            Notification.Builder builder = new Notification.Builder(this);
            builder.setChannelId(channelId)
                    .setContentTitle("验证码")
                    .setContentText("您的验证码为:" + mTestVerifyCode)
                    .setSmallIcon(R.mipmap.ic_launcher);
            notification = builder.build();
        } else {
//      如果是Android8.0之前的手机 调用的是以前的Notification（通知的） 构造器创造的对象
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            // Older systems have no channels, so the compat builder is used without one.
            builder.setContentTitle("验证码:")
                    .setContentText("您的验证码为:" + mTestVerifyCode)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setOngoing(false);
            notification = builder.build();
        }

        // The fixed id means a newer code replaces the earlier notification instead of adding a
        // second one.
        notificationManager.notify(111123, notification);

    }


    @Override
    protected void initData() {

    }
}
