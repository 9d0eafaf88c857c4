/*
 * Stand-in for lib_zxing's ZXingLibrary (not served). The library reads the screen size there for
 * its scanner view; this stand-in has no scanner, and QR codes need no set-up.
 */
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
