/*
 * Robolectric tests of the Mine tab and the screens it opens. They cover the menu targets, coupon
 * claiming with its QR code, the message and notification lists, the opinion form, and the report
 * and about screens. Several screens finish their work after a delay on the main looper, so the
 * tests advance it with idle before checking toasts, dialogs and views. The phone number is put in
 * shared preferences before MainActivity starts, so the tab can show it.
 */
package com.beldador;

import static com.beldador.Screens.idle;
import static com.beldador.Screens.next;
import static com.beldador.Screens.row;
import static com.beldador.Screens.rows;
import static com.beldador.Screens.start;
import static com.beldador.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldador.activity.AboutActivity;
import com.beldador.activity.MyFollowActivity;
import com.beldador.activity.MyNotificationActivity;
import com.beldador.activity.OpinionActivity;
import com.beldador.phone.CouPonActivity;
import com.beldador.phone.MessageActivity;
import com.beldador.phone.QRcodeActivity;
import com.beldador.phone.ReportActivity;
import com.beldador.utils.SharedPreferencesHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MineTest {

    /**
     * There are two text overloads: this one searches the whole activity, while the one taking a
     * View searches a single row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void mineShowsThePhoneAndOpensEachScreen() {
        // Stored before the activity starts, so it is in place when the screen is built.
        SharedPreferencesHelper.put(RuntimeEnvironment.getApplication(), "userPhone", "13800138000");
        MainActivity main = start(MainActivity.class, null).get();
        assertEquals("13800138000", text(main, R.id.tv_phone));
        ViewGroup menu = main.findViewById(R.id.ll_menu);
        Class<?>[] screens = {MyFollowActivity.class, MyNotificationActivity.class, MessageActivity.class,
                CouPonActivity.class, OpinionActivity.class, ReportActivity.class, AboutActivity.class};
        // Menu children map to the screens in order. getNextStartedActivity removes each intent as
        // it reads it, so every pass sees only the intent its own click started.
        for (int i = 0; i < screens.length; i++) {
            menu.getChildAt(i).performClick();
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // Only the coupon screen is checked for a title extra.
            if (screens[i] == CouPonActivity.class) {
                assertEquals("我的优惠券", opened.getStringExtra("title"));
            }
        }
    }

    @Test
    public void couponIsClaimedAndShowsItsQrCode() throws Exception {
        CouPonActivity coupons = start(CouPonActivity.class, new Intent().putExtra("title", "我的优惠券")).get();
        assertEquals("我的优惠券", text(coupons, R.id.tv_title));
        assertEquals(2, rows(coupons, R.id.recyclerView));
        TextView claim = row(coupons, R.id.recyclerView, 0).findViewById(R.id.tv_is_use);
        assertEquals("领取", claim.getText().toString());
        // A first claim flips the label and toasts success. A second claim on the same row only
        // toasts that a coupon can be claimed once.
        claim.performClick();
        assertEquals("已领取", claim.getText().toString());
        assertEquals("领取成功", toast());
        claim.performClick();
        assertEquals("已领取成功,每个人只能领取一次", toast());
        // Claiming one row leaves the other row unclaimed.
        assertEquals("领取", ((TextView) row(coupons, R.id.recyclerView, 1).findViewById(R.id.tv_is_use)).getText().toString());

        row(coupons, R.id.recyclerView, 1).performClick();
        QRcodeActivity qr = next(coupons, QRcodeActivity.class);
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_qr_code)).getDrawable()).getBitmap();
        // The array holds one int per pixel, width times height, read row by row with the width as
        // the stride, which is the layout RGBLuminanceSource expects.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white. The UTF-8 hint lets the reader
        // decode the non-ASCII text in the code.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("52元全场通用", new QRCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.CHARACTER_SET, "utf-8")).getText());
    }

    @Test
    public void messageAndNotificationScreens() {
        MessageActivity messages = start(MessageActivity.class, null).get();
        assertTrue(text(row(messages, R.id.recyclerView, 0), R.id.tv_content).startsWith("亲爱的用户,欢迎来到诚信手机维修宝"));

        // Set up without Screens.start, so nothing has been idled yet: the loading dialog is still
        // showing and the empty-message view is still hidden.
        MyNotificationActivity notifications = Robolectric.setupActivity(MyNotificationActivity.class);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(View.GONE, notifications.findViewById(R.id.tv_message).getVisibility());
        // After one second of looper time, the screen reports no messages, shows the empty view
        // and dismisses the dialog.
        idle(1000);
        assertEquals("暂时没有消息！", toast());
        assertEquals(View.VISIBLE, notifications.findViewById(R.id.tv_message).getVisibility());
        assertFalse(loading.isShowing());
        notifications.findViewById(R.id.img_back).performClick();
        assertTrue(notifications.isFinishing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void opinionIsRefusedWhenBlankAndThankedOtherwise() {
        OpinionActivity opinion = Robolectric.setupActivity(OpinionActivity.class);
        EditText field = opinion.findViewById(R.id.et_opinion);
        // Whitespace alone counts as blank and is refused.
        field.setText("   ");
        opinion.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写意见！", toast());

        field.setText("上门很准时");
        opinion.findViewById(R.id.tv_submit).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The submission completes one second later, clearing the field and dismissing the
        // progress dialog.
        idle(1000);
        assertFalse(progress.isShowing());
        assertEquals("", field.getText().toString());
        assertEquals("提交成功，感谢您的意见。", toast());
    }

    @Test
    public void reportCommitsAndAboutCloses() {
        ReportActivity report = Robolectric.setupActivity(ReportActivity.class);
        // The screen finishes on the click itself, and the toast is checked once a second of
        // looper time has passed.
        report.findViewById(R.id.btn_commit).performClick();
        assertTrue(report.isFinishing());
        idle(1000);
        assertEquals("已提交系统审核！", toast());

        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.findViewById(R.id.img_back).performClick();
        assertTrue(about.isFinishing());
    }
}
