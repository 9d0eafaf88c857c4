/*
 * Lists a fixed set of phone models and, when one is tapped, opens ChoseProjectActivity with that
 * model name and a category number. The category comes from the launching intent's "position"
 * extra, read in initData. It does not depend on which model row was tapped, so every row forwards
 * the same number.
 */
package com.beldador.phone;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.phone.adapter.ChoseModelListdapter;
import com.beldador.phone.been.ChoseModelBeen;
import com.beldador.utils.ReportItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ChoseModelActivity extends BaseActivity {
    private ChoseModelListdapter mAdapter;
    /**
     * Filled in initData and handed to the adapter as its data.
     */
    private List<ChoseModelBeen>  mList=new ArrayList<>();
    /**
     * Category number from the launching intent; 0 when the extra is missing.
     */
    private int mPosition;

    @Override
    protected int setContentView() {
        return R.layout.activity_chose_codel;
    }

    @Override
    protected void initView() {


        // The back control closes this screen.
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView= findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ReportItemDecoration(this));
        mAdapter=new ChoseModelListdapter(R.layout.chose_model_item);
        mAdapter.bindToRecyclerView(recyclerView);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChoseModelBeen choseModelBeen=mAdapter.getItem(position);
                // Categories 1 through 8 all forward the tapped model with the current category.
                // Any other value, including the default 0, leaves the tap without effect.
                switch (mPosition){
                    case 1:
                        staActivity(choseModelBeen.getModel(), mPosition);
                        break;
                    case 2:
                        staActivity(choseModelBeen.getModel(), mPosition);

                        break;
                    case 3:
                        staActivity(choseModelBeen.getModel(), mPosition);

                        break;
                    case 4:
                        staActivity(choseModelBeen.getModel(), mPosition);

                        break;
                    case 5:
                        staActivity(choseModelBeen.getModel(), mPosition);

                        break;
                    case 6:
                        staActivity(choseModelBeen.getModel(), mPosition);

                        break;
                    case 7:
                        staActivity(choseModelBeen.getModel(), mPosition);

                        break;
                    case 8:
                        staActivity(choseModelBeen.getModel(), mPosition);
                        break;
                }
            }
        });
    }
    /**
     * title becomes the heading and the name prefix on the next screen; position picks that
     * screen's list of repair options.
     */
    public void staActivity(String title,int position ){
        Intent intent=new Intent(this, ChoseProjectActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("position",position);
        startActivity(intent);
    }

    /**
     * Uses mAdapter, so it must run after initView has created it.
     */
    @Override
    protected void initData() {
        // Thirteen models are added in display order. List order is row order, so
        // getItem(position) maps a tapped row back to its entry.
        ChoseModelBeen m1=new ChoseModelBeen();
        m1.setModel("iphone 6");
        mList.add(m1);

        ChoseModelBeen m2=new ChoseModelBeen();
        m2.setModel("iphone 6 plsu");
        mList.add(m2);

        ChoseModelBeen m3=new ChoseModelBeen();
        m3.setModel("iphone 6s");
        mList.add(m3);

        ChoseModelBeen m4=new ChoseModelBeen();
        m4.setModel("iphone 6s plsu");
        mList.add(m4);

        ChoseModelBeen m5=new ChoseModelBeen();
        m5.setModel("iphone 7");
        mList.add(m5);

        ChoseModelBeen m6=new ChoseModelBeen();
        m6.setModel("iphone 7 plus");
        mList.add(m6);

        ChoseModelBeen m7=new ChoseModelBeen();
        m7.setModel("iphone 8");
        mList.add(m7);

        ChoseModelBeen m8=new ChoseModelBeen();
        m8.setModel("iphone 8 plus");
        mList.add(m8);

        ChoseModelBeen m9=new ChoseModelBeen();
        m9.setModel("iphone se");
        mList.add(m9);

        ChoseModelBeen m10=new ChoseModelBeen();
        m10.setModel("iphone X");
        mList.add(m10);

        ChoseModelBeen m11=new ChoseModelBeen();
        m11.setModel("iphone Xs");
        mList.add(m11);

        ChoseModelBeen m12=new ChoseModelBeen();
        m12.setModel("iphone Xs Max");
        mList.add(m12);

        ChoseModelBeen m14=new ChoseModelBeen();
        m14.setModel("iphone XR");
        mList.add(m14);



        mAdapter.setNewData(mList);

        // Read after the list is filled, which works because the click handler reads mPosition
        // only when a row is tapped.
        Intent intent=getIntent();

        mPosition =intent.getIntExtra("position",0);

    }
}
