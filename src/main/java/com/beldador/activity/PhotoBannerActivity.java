/*
 * Shows one picture set in a swipeable Banner. initView wires the back button. initData asks the
 * remote API for the detail of the id passed in the launching intent and parses the JSON with Gson
 * into PhotoBannerBeen. When its code is "200", the picture list goes to the Banner, whose loader
 * draws each entry through Glidelode. A failed request only shows a toast.
 */
package com.beldador.activity;

import android.content.Context;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.beldador.R;
import com.beldador.api.Okhttp;
import com.beldador.base.BaseActivity;
import com.beldador.been.PhotoBannerBeen;
import com.beldador.utils.Glidelode;
import com.beldador.utils.ToastUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.HashMap;

public class PhotoBannerActivity extends BaseActivity {

    @Override
    protected int setContentView() {
        return R.layout.activity_photo_banner;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        // The params map stays empty, so the id and every query value are carried in the URL
        // string itself.
        Okhttp.get("http://api.startvshow.com/v16/picture/" + getIntent().getStringExtra("id")
                + "/detail?type=8&ver=5.4.3&client=android&app=mobile&jwt_token=", params, new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String result) {
                PhotoBannerBeen been = new Gson().fromJson(result, PhotoBannerBeen.class);
                // Any code other than "200" leaves the banner unset and shows no message.
                if (been.getCode().equals("200")) {
                    ((Banner) findViewById(R.id.banner)).setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // The Banner passes each element of the list given to setImages, so
                            // this cast expects every picture entry to be a String URL.
                            Glidelode.Glideimg(context, (String) path, imageView);
                        }
                    }).setImages(been.getData().getPictures()).start();
                }
            }

            @Override
            public void onFalia(int id, String e) {
                ToastUtils.show(PhotoBannerActivity.this, "请求出错,请稍后再试");
            }
        });
    }
}
