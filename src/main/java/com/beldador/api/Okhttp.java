/*
 * Wraps OkHttpUtils to send POST and GET requests and hand back the response body as a string.
 * Both methods build the request from a URL and a parameter map. When StringUrl.isDebug is set
 * they log the outcome. They then forward either the body or the error text to an Objectcallback,
 * and a caller may pass a null callback to ignore the result.
 */
package com.beldador.api;

import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;

public class Okhttp {
    /**
     * Sends params as form fields. On failure the callback gets the request id and the exception's
     * text; on success it gets the raw body, unparsed.
     */
    public static void post(String url, Map<String, String> params, Objectcallback callback) {
        try {
            OkHttpUtils.post()
                    .url(url)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, final Exception e, int id) {
                            if (StringUrl.isDebug) {
                                Log.e("请求失败:" + url, e.toString());
                            }
                            if (callback != null) {
                                callback.onFalia(id, e.toString());
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (StringUrl.isDebug) {
                                Log.e("请求成功:" + url, response);
                            }
                            if (callback != null) {
                                callback.onsuccess(response);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as post, but the map entries are added to the URL as query parameters.
     */
    public static void get(String url, Map<String, String> params, Objectcallback callback) {
        try {
            OkHttpUtils.get()
                    .url(url)
                    .params(params)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, final Exception e, int id) {
                            if (StringUrl.isDebug) {
                                Log.e("请求失败:" + url, e.toString());
                            }
                            if (callback != null) {
                                callback.onFalia(id, e.toString());
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (StringUrl.isDebug) {
                                Log.e("请求成功:" + url, response);
                            }
                            if (callback != null) {
                                callback.onsuccess(response);
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The result contract for both methods: onsuccess receives the response body, and onFalia
     * receives the request id plus the exception's toString text.
     */
    public interface Objectcallback {
        public void onsuccess(String result);

        public void onFalia(int id, String e);

    }

}
