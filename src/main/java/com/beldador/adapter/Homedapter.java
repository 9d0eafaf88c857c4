/*
 * Binds each HomeModel to a row of the caller-chosen layout, showing the title and the formatted
 * publish date and loading the item's first image through Glidelode.
 */
package com.beldador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.HomeModel;
import com.beldador.utils.Glidelode;
import com.beldador.utils.Utils;

public class Homedapter extends BaseQuickAdapter<HomeModel, BaseViewHolder> {

    public Homedapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getPublishDateStr());
        ImageView imageView = helper.getView(R.id.img_pic);
        // Only the first URL is shown. When Utils.isCollectionEmpty reports no images, licai is
        // set, so a recycled row never keeps a previous item's picture.
        if (!Utils.isCollectionEmpty(item.getImageUrls()))
            Glidelode.Glideimg(mContext, item.getImageUrls().get(0), imageView);
        else imageView.setImageResource(R.mipmap.licai);
    }
}
