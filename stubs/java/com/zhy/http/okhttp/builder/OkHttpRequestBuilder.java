/*
 * Stand-in for okhttputils' request builders: GET params go in the query, POST params in a form body.
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * One builder, picked by the constructor flag, serves both methods; null params leave the URL
 * unchanged or the form body empty.
 */
public class OkHttpRequestBuilder {
    private final boolean post;
    private String url;
    private Map<String, String> params;

    public OkHttpRequestBuilder(boolean post) {
        this.post = post;
    }

    public OkHttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public OkHttpRequestBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder();
        if (post) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            builder.url(url).post(form.build());
        } else {
            HttpUrl.Builder query = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    query.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            builder.url(query.build());
        }
        return new RequestCall(builder.build());
    }
}
