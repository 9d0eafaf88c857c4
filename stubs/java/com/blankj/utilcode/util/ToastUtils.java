/*
 * Stand-in for utilcode's ToastUtils (its served builds need androidx): a short toast through the
 * running application, as utilcode finds it when it was not initialised.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(CharSequence text) {
        // Shows from the calling thread, which must have a looper; utilcode posts the toast to the
        // main thread.
        Toast.makeText(app(), text, Toast.LENGTH_SHORT).show();
    }

    static Application app() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
