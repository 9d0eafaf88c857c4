/*
 * Binds each HomeListModel to a row of the caller-chosen layout, filling the title and post date
 * and loading the thumbnail through Glidelode.
 */
package com.beldador.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.HomeListModel;
import com.beldador.utils.Glidelode;

public class Home2Adapter extends BaseQuickAdapter<HomeListModel, BaseViewHolder> {

    public Home2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeListModel item) {
        helper.setText(R.id.tv_title, item.getPost_title());
        helper.setText(R.id.tv_time, item.getPost_date());
        ImageView imageView = helper.getView(R.id.img_pic);
        // A null or empty thumbnail falls back to the bundled licai image, which also replaces any
        // picture left in a recycled row.
        if (!TextUtils.isEmpty(item.getPost_thumbnail()))
            Glidelode.Glideimg(mContext, item.getPost_thumbnail(), imageView);
        else imageView.setImageResource(R.mipmap.licai);
    }
}
