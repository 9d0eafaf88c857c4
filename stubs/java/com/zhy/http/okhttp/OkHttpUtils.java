/*
 * Stand-in for okhttputils' OkHttpUtils (its served builds bring an okhttp that clashes with 3.12):
 * builds GET and form POST requests and hands them on to okhttp3.
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static OkHttpClient sClient;

    public static OkHttpRequestBuilder get() {
        return new OkHttpRequestBuilder(false);
    }

    public static OkHttpRequestBuilder post() {
        return new OkHttpRequestBuilder(true);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }
}
