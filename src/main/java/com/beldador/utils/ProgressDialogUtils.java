/*
 * Keeps the current screen weakly and at most one dialog. Show cancels any previous dialog before
 * building a new one, and does nothing when the screen is gone or finishing.
 */
package com.beldador.utils;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;

/**
 * One progress dialog at a time, shown on the screen that BaseActivity set up last.
 */
public class ProgressDialogUtils {
    /**
     * A weak reference lets this static holder outlive a screen without keeping that screen in
     * memory.
     */
    private static WeakReference<Activity> sActivity = new WeakReference<>(null);
    private static ProgressDialog sDialog;

    public static void setActivity(Activity activity) {
        sActivity = new WeakReference<>(activity);
    }

    public static void Show() {
        Activity activity = sActivity.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Cancel();
        sDialog = new ProgressDialog(activity);
        sDialog.setMessage("加载中...");
        sDialog.show();
    }

    public static void Cancel() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so the next Show starts fresh.
        sDialog = null;
    }
}
