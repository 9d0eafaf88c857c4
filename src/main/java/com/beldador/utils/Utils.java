/*
 * Holds two static helpers: a click throttle that keeps the last call time in static state shared
 * by all callers, and a check that treats null like an empty collection.
 */
package com.beldador.utils;

import java.util.Collection;

public class Utils {
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starts at zero, so the first call of isFastClick always answers true.
     */
    private static long lastClickTime;

    /**
     * True when at least MIN_CLICK_DELAY_TIME ms passed since the previous call, so a second call
     * right after the first answers false.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean flag = now - lastClickTime >= MIN_CLICK_DELAY_TIME;
        lastClickTime = now;
        return flag;
    }

    public static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
