/*
 * Shows an order as its phone model and content text; the customer name, phone, place and
 * description stay in the OrderBeen for the detail screen.
 */
package com.beldador.phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.phone.been.OrderBeen;

public class OrderListdapter extends BaseQuickAdapter<OrderBeen, BaseViewHolder> {

    public OrderListdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBeen item) {
        helper.setText(R.id.tv_phone_model, item.getPhoneModel());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
