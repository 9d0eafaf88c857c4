/*
 * Shows one order passed as the Serializable "orderBeen" extra and lets the user cancel it.
 * Cancelling removes the entry at the "position" extra from ConfirmationOrdersActivity.mList and
 * closes the screen. The fields shown come from the extra object, not from that list.
 */
package com.beldador.phone;

import android.widget.TextView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.phone.been.OrderBeen;
import com.beldador.utils.ToastUtils;

public class OrderDetailActivity extends BaseActivity {

    private TextView mTv_name;
    private TextView mTv_phone_model;
    private TextView mTv_content;
    private TextView mTv_contacts;
    private TextView mTv_phone_number;
    private TextView mTv_place;

    @Override
    protected int setContentView() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        mTv_name = findViewById(R.id.tv_name);
        mTv_phone_model = findViewById(R.id.tv_phone_model);
        mTv_content = findViewById(R.id.tv_content);
        mTv_contacts = findViewById(R.id.tv_contacts);
        mTv_phone_number = findViewById(R.id.tv_phone_number);
        mTv_place = findViewById(R.id.tv_place);
        findViewById(R.id.tv_cancle_order).setOnClickListener(v -> {
            // With no position extra this falls back to 0 and removes the first order. An index
            // past the end makes ArrayList.remove throw IndexOutOfBoundsException. Removing index
            // 1 of three orders shifts the third order down to index 1.
            int position = getIntent().getIntExtra("position", 0);
            ConfirmationOrdersActivity.mList.remove(position);
            ToastUtils.show(OrderDetailActivity.this, "取消成功");
            finish();
        });
    }

    @Override
    protected void initData() {
        // The extra is required: without it beenExtra is null and the getName call on the next
        // line throws NullPointerException.
        OrderBeen beenExtra = (OrderBeen) getIntent().getSerializableExtra("orderBeen");

        mTv_name.setText(beenExtra.getName());
        mTv_phone_model.setText(beenExtra.getPhoneModel());
        mTv_content.setText(beenExtra.getContent());
        mTv_contacts.setText(beenExtra.getName());
        mTv_phone_number.setText(beenExtra.getCallPhone());
        mTv_place.setText(beenExtra.getPlace());
    }
}
