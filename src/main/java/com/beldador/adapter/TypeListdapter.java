/*
 * Binds each not-yet-followed TypeListBeen entry to a row of the caller-chosen layout: the name,
 * the follower count with 人已关注 ("people follow"), and the head picture through Glidelode.
 */
package com.beldador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.TypeListBeen;
import com.beldador.utils.Glidelode;

public class TypeListdapter extends BaseQuickAdapter<TypeListBeen.DataBean.UnFollowsBean,BaseViewHolder> {
    public TypeListdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeListBeen.DataBean.UnFollowsBean item) {
      helper.setText(R.id.tv_name,item.getName());
      helper.setText(R.id.tv_number,item.getFollowers_count()+"人已关注");
      ImageView img_cover = helper.getView(R.id.img_cover);
        Glidelode.Glideimg(mContext,item.getHead_pic(),img_cover);

      // The follow button is registered as a child click, so the owning screen performs the follow
      // action.
      helper.addOnClickListener(R.id.tv_follow);
    }
}
