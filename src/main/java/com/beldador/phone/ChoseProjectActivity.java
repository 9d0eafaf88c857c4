/*
 * Shows the repair options for one category and opens ConfirmationOrdersActivity for the option
 * tapped. initData reads the model title and category number from the intent and shows the title.
 * It then calls one of eight builder methods, each of which appends fixed entries to mList and
 * hands the list to the adapter. The tap handler copies the chosen entry's text into the next
 * screen's intent.
 */
package com.beldador.phone;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.phone.adapter.ChoseProjectListdapter;
import com.beldador.phone.been.ChoseProjectBeen;
import com.beldador.utils.ReportItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChoseProjectActivity extends BaseActivity {
    private ChoseProjectListdapter mAdapter;
    /**
     * Each builder appends to this list and then passes the whole list to the adapter.
     */
    private List<ChoseProjectBeen>  mList=new ArrayList<>();
    /**
     * Model name from the previous screen, used as the heading and as the prefix of each order
     * name.
     */
    private String mTitle;

    @Override
    protected int setContentView() {
        return R.layout.activity_chose_project;
    }

    @Override
    protected void initView() {


        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView= findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ReportItemDecoration(this));
        mAdapter=new ChoseProjectListdapter(R.layout.chose_project_item);
        mAdapter.bindToRecyclerView(recyclerView);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(ChoseProjectActivity.this,ConfirmationOrdersActivity.class);
                ChoseProjectBeen choseProjectBeen=mAdapter.getItem(position);
                // The model title and the option name are joined with no separator, so title "A"
                // and option "B" give "AB"; a missing title extra puts "null" before the name.
                intent.putExtra("name",mTitle+choseProjectBeen.getName());
                intent.putExtra("content",choseProjectBeen.getContent());
                // The price is sent as its display string, currency sign included; the warranty
                // text set by setDate is not passed on.
                intent.putExtra("money",choseProjectBeen.getMeney_number());
                startActivity(intent);

            }
        });
    }

    /**
     * Relies on mAdapter from initView, since every builder calls setNewData.
     */
    @Override
    protected void initData() {
        Intent intent=getIntent();
        mTitle=intent.getStringExtra("title");
        TextView textView=findViewById(R.id.tv_title);
        textView.setText(mTitle);
        // Defaults to 0 when absent, which matches no case, so no builder runs and the list gets
        // no entries.
        int position=intent.getIntExtra("position",0);

        switch (position){
            case 1:
                project1();
                break;
            case 2:
                project2();

                break;
            case 3:
                project3();

                break;
            case 4:
                project4();

                break;
            case 5:
                project5();

                break;
            case 6:
                project6();

                break;
            case 7:
                project7();

                break;
            case 8:
                project8();
                break;
        }


    }
    /**
     * Category 8 offers two camera repairs: module replacement and lens replacement.
     */
    public void project8(){
        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("更换摄像头模组");
        p10.setContent("适用于摄像头损坏");
        p10.setDate("保修期300天");
        p10.setMeney_number("¥ 560");
        mList.add(p10);

        ChoseProjectBeen p11=new ChoseProjectBeen();
        p11.setName("更换摄像头镜片");
        p11.setContent("适用于摄像头镜片磨损");
        p11.setDate("保修期0天");
        p11.setMeney_number("¥ 160");
        mList.add(p11);

        mAdapter.setNewData(mList);

    }
    /**
     * Category 7 offers a vibrator replacement and a sensor cable replacement for a screen that
     * goes dark during calls.
     */
    public void project7(){
        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("更换振动器");
        p10.setContent("适用于振动器失效或者异常");
        p10.setDate("保修期300天");
        p10.setMeney_number("¥ 360");
        mList.add(p10);

        ChoseProjectBeen p11=new ChoseProjectBeen();
        p11.setName("更换感应线");
        p11.setContent("适用于打电话黑屏");
        p11.setDate("保修期300天");
        p11.setMeney_number("¥ 460");
        mList.add(p11);

        mAdapter.setNewData(mList);


    }
    /**
     * Category 6 offers a single Wi-Fi antenna replacement.
     */
    public void project6(){
        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("更换WiFi天线");
        p10.setContent("适用于无网络信号");
        p10.setDate("保修期300天");
        p10.setMeney_number("¥ 230");
        mList.add(p10);

        mAdapter.setNewData(mList);



    }
    /**
     * Category 5 offers a power-button flex cable replacement.
     */
    public void project5(){
        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("更换开机排线");
        p10.setContent("适用于开机失灵");
        p10.setDate("保修期500天");
        p10.setMeney_number("¥ 232");
        mList.add(p10);
        mAdapter.setNewData(mList);


    }
    /**
     * Category 4 offers a speaker replacement.
     */
    public void project4(){
        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("更换扬声器");
        p10.setContent("适用于扬声器外放无声");
        p10.setDate("保修期90天");
        p10.setMeney_number("¥ 249");
        mList.add(p10);
        mAdapter.setNewData(mList);


    }
    /**
     * Category 3 offers a battery replacement.
     */
    public void project3(){
        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("更换电池");
        p10.setContent("适用于无法充电/续航时间短/膨胀");
        p10.setDate("保修期90天");
        p10.setMeney_number("¥ 168");
        mList.add(p10);
        mAdapter.setNewData(mList);


    }
    /**
     * Category 2 offers a housing replacement.
     */
    public void project2(){
        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("更换外壳");
        p10.setContent("适用于外壳变化");
        p10.setDate("保修期0天");
        p10.setMeney_number("¥ 259");
        mList.add(p10);
        mAdapter.setNewData(mList);


    }



    /**
     * Category 1 offers two screen options: a discounted trade-in screen replacement and a full
     * screen replacement.
     */
    public void project1(){

        ChoseProjectBeen p10=new ChoseProjectBeen();
        p10.setName("折价换屏");
        p10.setContent("适用于外壳变化");
        p10.setDate("保修期180天");
        p10.setMeney_number("¥ 259");
        mList.add(p10);


        ChoseProjectBeen p11=new ChoseProjectBeen();
        p11.setName("更换全屏");
        p11.setContent("适用于内外屏破碎或接触不良");
        p11.setDate("保修期180天");
        p11.setMeney_number("¥ 359");
        mList.add(p11);

        mAdapter.setNewData(mList);

    }
}
