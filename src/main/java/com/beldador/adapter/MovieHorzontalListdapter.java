/*
 * Fills the fixed list_item layout for each StartShowBeen picture entry, loading the cover through
 * Glidelode and showing the count as 共N张 ("N pictures in total").
 */
package com.beldador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.StartShowBeen;
import com.beldador.utils.Glidelode;

public class MovieHorzontalListdapter extends BaseQuickAdapter<StartShowBeen.DataBean.PicturesBean, BaseViewHolder> {

    /**
     * Unlike the sibling adapters, the layout is fixed here and not passed in by the caller.
     */
    public MovieHorzontalListdapter() {
        super(R.layout.list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartShowBeen.DataBean.PicturesBean item) {
        ImageView imageView = helper.getView(R.id.img_cover);
        Glidelode.Glideimg(mContext,item.getCover(),imageView);
        helper.setText(R.id.tv_number,"共"+item.getCount()+"张");
    }
}
