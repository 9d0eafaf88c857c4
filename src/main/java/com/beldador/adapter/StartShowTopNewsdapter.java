/*
 * Binds each StartShowBeen recommended item to a row of the caller-chosen layout: the title, the
 * watch count with 人阅读 ("people have read"), the author's name, and the cover through Glidelode.
 */
package com.beldador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.StartShowBeen;
import com.beldador.utils.Glidelode;

public class StartShowTopNewsdapter extends BaseQuickAdapter<StartShowBeen.DataBean.RecommendsBean, BaseViewHolder> {

    public StartShowTopNewsdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StartShowBeen.DataBean.RecommendsBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_number,item.getWatch_num()+"人阅读");
        // The user's name is read with no check, so every item bound here must carry a user
        // object.
        StartShowBeen.DataBean.RecommendsBean.UserBean user = item.getUser();
        helper.setText(R.id.tv_from,user.getName());
        ImageView imageView = helper.getView(R.id.img_new);
        Glidelode.Glideimg(mContext,item.getCover(),imageView);
    }
}
