/*
 * Shows one article passed in through intent extras: a title, an HTML body under the key "url",
 * and an optional image address.
 */
package com.beldador.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.utils.Glidelode;

public class DetailsActivity extends BaseActivity {
    @Override
    protected int setContentView() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        //标题
        String title = getIntent().getStringExtra("title");
        TextView tv_title = findViewById(R.id.tv_title);
        // A null or empty title falls back to the fixed "资讯详情" heading.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setText("资讯详情");
        }
        //内容
        String html = getIntent().getStringExtra("url");
        //图片
        String imgurl = getIntent().getStringExtra("imgurl");
        ImageView imageView = findViewById(R.id.details_image);


        //设置详情
        TextView detail_tv_details = findViewById(R.id.detail_tv_details);
        // The "url" extra is parsed as HTML markup, and five spaces are put in front as a
        // first-line indent.
        detail_tv_details.setText(TextUtils.concat("     ", Html.fromHtml(html)));
        //加载图片
        if (!TextUtils.isEmpty(imgurl)) {
            Glidelode.Glideimg(_mActivity, imgurl, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    public void back(View view) {
        _mActivity.finish();
    }


}
