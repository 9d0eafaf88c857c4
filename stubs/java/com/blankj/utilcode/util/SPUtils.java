/*
 * Stand-in for utilcode's SPUtils (its served builds need androidx): BaseFragment takes an
 * instance and stores nothing through it.
 */
package com.blankj.utilcode.util;

public class SPUtils {
    public static SPUtils getInstance() {
        // A new object with no store on each call; utilcode returns one cached instance backed by
        // SharedPreferences.
        return new SPUtils();
    }
}
