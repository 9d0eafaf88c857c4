/*
 * Stand-in for utilcode's SPUtils (its served builds need androidx): the app's default
 * SharedPreferences file "spUtils".
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(ToastUtils.app().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }
}
