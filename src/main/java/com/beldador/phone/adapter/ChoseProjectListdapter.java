/*
 * Fills one repair option per row, putting the name, what it covers, the date text and the price
 * text each into its own TextView of the given layout. Values are shown as stored, with no
 * formatting.
 */
package com.beldador.phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.phone.been.ChoseProjectBeen;

public class ChoseProjectListdapter extends BaseQuickAdapter<ChoseProjectBeen, BaseViewHolder> {

    public ChoseProjectListdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoseProjectBeen item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_meney, item.getMeney_number());
    }
}
