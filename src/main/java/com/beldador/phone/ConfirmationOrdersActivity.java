/*
 * Collects contact details for a repair order, on top of a phone model, service content and price
 * passed in as intent extras. initData reads the extras and shows them, so it needs initView to
 * have bound the views first. Submitting checks the four text fields, appends an OrderBeen to the
 * static mList and restarts MainActivity in a fresh task.
 */
package com.beldador.phone;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.beldador.MainActivity;
import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.phone.been.OrderBeen;
import com.beldador.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmationOrdersActivity extends BaseActivity {

    private TextView mTv_phone_model;
    private TextView mTv_content;
    private TextView mTv_meney;
    private EditText mEd_name;
    private EditText mEd_phone;
    private EditText mEd_pleace;
    private EditText mEd_describe;
    private String mName;
    private String mContent;
    private String mMoney;
    /**
     * This list is shared in memory with OrderDetailActivity, which removes entries by index, so
     * the position extra it receives must match an index in this list. Orders live only here and
     * are not persisted.
     */
    public static List<OrderBeen> mList = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_confirmation_orders;
    }


    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        mTv_phone_model = findViewById(R.id.tv_phone_model);
        mTv_content = findViewById(R.id.tv_content);
        mTv_meney = findViewById(R.id.tv_meney);
        mEd_name = findViewById(R.id.ed_name);
        mEd_phone = findViewById(R.id.ed_phone);
        mEd_pleace = findViewById(R.id.ed_pleace);
        mEd_describe = findViewById(R.id.ed_describe);

        findViewById(R.id.tv_comit).setOnClickListener(v -> comitOrder());
    }

    public void comitOrder() {
        // Each check rejects only an exactly empty field, so a field of spaces passes. The first
        // empty field, in the order name, phone, address, description, stops the submit with its
        // own toast.
        if (mEd_name.getText().toString().equals("")) {
            ToastUtils.show(this, "请填写姓名");
            return;
        }
        if (mEd_phone.getText().toString().equals("")) {
            ToastUtils.show(this, "请填写联系电话");
            return;
        }
        if (mEd_pleace.getText().toString().equals("")) {
            ToastUtils.show(this, "请填写上门地址");
            return;
        }

        if (mEd_describe.getText().toString().equals("")) {
            ToastUtils.show(this, "请填写问题描述");
            return;
        }

        OrderBeen orderBeen = new OrderBeen();
        orderBeen.setName(mEd_name.getText().toString());
        orderBeen.setPlace(mEd_pleace.getText().toString());
        // The phone model comes from the "name" extra, not from a field. The "money" extra is
        // shown on screen but is not stored on the order.
        orderBeen.setPhoneModel(mName);
        orderBeen.setDescribe(mEd_describe.getText().toString());
        orderBeen.setContent(mContent);
        orderBeen.setCallPhone(mEd_phone.getText().toString());

        mList.add(orderBeen);

        ToastUtils.show(this,"提交成功");

        Intent intent = new Intent(this,MainActivity.class);
        // Clearing the task removes this screen and the screens before it, so pressing back in
        // MainActivity cannot return to a submitted form.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        mName = getIntent().getStringExtra("name");
        mContent = getIntent().getStringExtra("content");
        mMoney = getIntent().getStringExtra("money");

        mTv_phone_model.setText(mName);
        mTv_content.setText(mContent);
        mTv_meney.setText(mMoney);
    }
}
