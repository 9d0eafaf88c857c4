/*
 * Lists coupons on a screen whose title comes from the "title" extra. initView wires a
 * RecyclerView to CouponListdapter over mList, and initData fills that same list with two fixed
 * coupons and sets the title, which needs mTv_title already bound. Tapping a row opens
 * QRcodeActivity with the coupon's name. Tapping a child view in a row switches its claim label to
 * "已领取".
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
import com.beldador.phone.adapter.CouponListdapter;
import com.beldador.phone.been.CouponBeen;
import com.beldador.utils.ReportItemDecoration;
import com.beldador.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouPonActivity extends BaseActivity {

    private TextView mTv_title;
    private CouponListdapter mAdapter;
    /**
     * The adapter is given this exact list instance, so the coupons that initData adds later are
     * entries of the list the adapter shows.
     */
    private List<CouponBeen> mList = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_cou_pon;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        mTv_title = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ReportItemDecoration(this));
        mAdapter = new CouponListdapter(R.layout.coupon_item);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setNewData(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CouponBeen item = mAdapter.getItem(position);

                Intent intent = new Intent(CouPonActivity.this, QRcodeActivity.class);
                // Concatenating with "" turns a null coupon name into the text "null" rather than
                // passing null to the QR screen.
                intent.putExtra("couponName", item.getCouponName() + "");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The lookup starts at the clicked child view, so it finds the label only if that
                // child is the label or contains it.
                TextView tv_is_use = view.findViewById(R.id.tv_is_use);

                // Claim state lives only in the label's text; the CouponBeen keeps its "领取" value.
                // A second tap on the same label shows the already-claimed toast, and the label is
                // set to "已领取" either way.
                if (tv_is_use.getText().equals("已领取")) {
                    ToastUtils.show(CouPonActivity.this, "已领取成功,每个人只能领取一次");
                } else {
                    ToastUtils.show(CouPonActivity.this, "领取成功");
                }
                tv_is_use.setText("已领取");
            }
        });
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        mTv_title.setText(title);

        CouponBeen couponBeen = new CouponBeen();
        couponBeen.setCouponName("109元全场通用");
        couponBeen.setExplain("领取十五天内有效,iphoneX一下机型有效");
        couponBeen.setIsUse("领取");
        couponBeen.setType("无门槛");
        mList.add(couponBeen);

        CouponBeen couponBeen1 = new CouponBeen();
        couponBeen1.setCouponName("52元全场通用");
        couponBeen1.setExplain("领取十五天内有效,iphoneX一下机型有效");
        couponBeen1.setIsUse("领取");
        couponBeen1.setType("无门槛");
        mList.add(couponBeen1);
    }
}
