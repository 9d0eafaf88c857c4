/*
 * Profile screen for one followed person. The header (title, fan count, avatar) is filled at once
 * from intent extras. A GET request for that id's introductions is then parsed with Gson into
 * FollowDetailBeen, which fills eight labelled info rows and a three-column works grid. initData
 * relies on the views and mDialog that initView assigns, so initView must run first. The loading
 * dialog opened in initData is dismissed in both the success and the failure callback.
 */
package com.beldador.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.beldador.R;
import com.beldador.adapter.WorksAdapter;
import com.beldador.api.Okhttp;
import com.beldador.base.BaseActivity;
import com.beldador.been.FollowDetailBeen;
import com.beldador.utils.Glidelode;
import com.beldador.utils.LoadingDialog;

import java.util.HashMap;

public class FollowDetailActivity extends BaseActivity {
    private TextView mTv_name;
    private TextView mTv_id;
    private TextView mTv_fans;
    private TextView tv_title;
    private ImageView mImg_cover;
    private WorksAdapter mAdapter;
    private TextView tv_china_name;
    private TextView tv_outside_name;
    private TextView tv_other_name;
    private TextView tv_from;
    private TextView tv_minzu;
    private TextView tv_birthday;
    private TextView tv_job;
    private TextView tv_company;
    /**
     * Shown at the start of initData; each of the two request callbacks dismisses it.
     */
    private LoadingDialog mDialog;

    @Override
    protected int setContentView() {
        return R.layout.activity_follow_detail;
    }

    @Override
    protected void initView() {
        mDialog = new LoadingDialog(this);
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        mTv_name = findViewById(R.id.tv_name);
        mTv_id = findViewById(R.id.tv_id);
        mTv_fans = findViewById(R.id.tv_fans);
        mImg_cover = findViewById(R.id.img_cover);
        //个人简介
        tv_china_name = findViewById(R.id.tv_china_name);
        tv_outside_name = findViewById(R.id.tv_outside_name);
        tv_other_name = findViewById(R.id.tv_other_name);
        tv_from = findViewById(R.id.tv_from);
        tv_minzu = findViewById(R.id.tv_minzu);
        tv_birthday = findViewById(R.id.tv_birthday);
        tv_job = findViewById(R.id.tv_job);
        tv_company = findViewById(R.id.tv_company);
        tv_title = findViewById(R.id.tv_title);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three works per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new WorksAdapter(R.layout.works_item);
        mAdapter.bindToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);
    }


    @Override
    protected void initData() {
        mDialog.showDialog();
        String id = getIntent().getStringExtra("id");
        String fans_number = getIntent().getStringExtra("fans_number");
        String head_url = getIntent().getStringExtra("head_url");
        String name = getIntent().getStringExtra("name");
        // A missing extra is joined in as the text "null", giving for example "null的资料".
        tv_title.setText(name + "的资料");
        mTv_fans.setText(fans_number + "关注");
        Glidelode.Glideimg(this, head_url, mImg_cover);

        // No extra parameters are sent: the id is placed in the path, and the query string is
        // fixed.
        HashMap maparams = new HashMap<>();
        String url = "http://api.startvshow.com/v16/user/" + id + "/introductions?app=mobile&ver=5.4.3&client=android&jwt_token=&ver=5.4.3&client=android&app=mobile&jwt_token=";
        Okhttp.get(url, maparams, new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String json) {
                mDialog.dismissDialog();
                FollowDetailBeen followDetailBeen = new Gson().fromJson(json, FollowDetailBeen.class);
                FollowDetailBeen.DataBean.SocialInfoBean social_info = followDetailBeen.getData().getSocial_info();
                mTv_name.setText(social_info.getReal_name());
                mTv_id.setText("ID:" + social_info.getUser_id());
                //只显示有内容的描述信息
                tv_china_name.setText("中文名        " + social_info.getReal_name());

                tv_outside_name.setText("外文名        " + social_info.getEn_name());
                tv_other_name.setText("别名            " + social_info.getAlias());
                tv_from.setText("国籍            " + social_info.getCountry());
                tv_minzu.setText("民族            " + social_info.getNation());
                tv_birthday.setText("出生日期    " + social_info.getBorn_date());
                tv_job.setText("职业            " + social_info.getJob());
                tv_company.setText("经纪公司    " + social_info.getCompany());
                // The works grid is filled only when the response has a works object; otherwise it
                // stays empty.
                if (followDetailBeen.getData().getWorks() != null) {
                    mAdapter.setNewData(followDetailBeen.getData().getWorks().get_$1());
                }

                // These checks compare the full row text, so each label and its padding here must
                // match the text set above exactly. Example: getJob() returns null, so the row
                // reads the job label followed by "null", it equals this string, and the row is
                // hidden. An empty-string value does not match, so its row stays visible with
                // nothing after the label.
                if (tv_job.getText().equals("职业            null")){
                    tv_job.setVisibility(View.GONE);
                }
                if (tv_minzu.getText().equals("民族            null")){
                    tv_minzu.setVisibility(View.GONE);
                }
                if (tv_from.getText().equals("国籍            null")){
                    tv_from.setVisibility(View.GONE);
                }
                if (tv_china_name.getText().equals("中文名        null")){
                    tv_china_name.setVisibility(View.GONE);
                }
                if (tv_other_name.getText().equals("别名            null")){
                    tv_other_name.setVisibility(View.GONE);
                }
                if (tv_outside_name.getText().equals("外文名        null")){
                    tv_outside_name.setVisibility(View.GONE);
                }
                if (tv_birthday.getText().equals("出生日期    null")){
                    tv_birthday.setVisibility(View.GONE);
                }
                if (tv_company.getText().equals("经纪公司    null")){
                    tv_company.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFalia(int id, String errormsg) {
                // On failure only the dialog closes. The header stays filled from the extras, and
                // the info rows keep their layout text.
                mDialog.dismissDialog();
            }
        });
    }
}
