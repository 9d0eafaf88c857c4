/*
 * Binds each MyFollowBeen to a row of the caller-chosen layout: the name, the fan count followed
 * by 人已关注 ("people follow"), and the picture through Glidelode.
 */
package com.beldador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.MyFollowBeen;
import com.beldador.utils.Glidelode;

public class MyFollowListAdapter extends BaseQuickAdapter<MyFollowBeen,BaseViewHolder> {

    public MyFollowListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowBeen item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_number,item.getFans_number()+"人已关注");
        ImageView img_cover = helper.getView(R.id.img_cover);
        Glidelode.Glideimg(mContext,item.getPic(),img_cover);
        // Registers the unfollow button as a child click, so the screen owning this adapter
        // handles it; the adapter itself changes no data.
        helper.addOnClickListener(R.id.tv_un_follow);
    }
}
