/*
 * Binds each FashionBeen page item to a row of the caller-chosen layout: the title, the watch
 * count followed by 人阅读 ("people have read"), and the cover image loaded through Glidelode.
 */
package com.beldador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.FashionBeen;
import com.beldador.utils.Glidelode;

public class Fashionadapter extends BaseQuickAdapter<FashionBeen.DataBean.PageDataBean , BaseViewHolder> {

    public Fashionadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FashionBeen.DataBean.PageDataBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_number,item.getWatch_num()+"人阅读");
        ImageView imageView = helper.getView(R.id.img_cover);
        Glidelode.Glideimg(mContext,item.getCover(),imageView);
    }
}
