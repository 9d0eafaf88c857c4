/*
 * Shows each phone model by writing ChoseModelBeen.getModel into tv_name; the row layout passed in
 * must contain that id.
 */
package com.beldador.phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.phone.been.ChoseModelBeen;

public class ChoseModelListdapter extends BaseQuickAdapter<ChoseModelBeen, BaseViewHolder> {

    public ChoseModelListdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoseModelBeen item) {
        helper.setText(R.id.tv_name, item.getModel());
    }
}
