/*
 * Binds each FollowDetailBeen works entry (WorksBean._$1Bean) to a row of the caller-chosen
 * layout, showing only its title and its cover image loaded through Glidelode.
 */
package com.beldador.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.FollowDetailBeen;
import com.beldador.utils.Glidelode;

public class WorksAdapter extends BaseQuickAdapter<FollowDetailBeen.DataBean.WorksBean._$1Bean,BaseViewHolder> {

    public WorksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowDetailBeen.DataBean.WorksBean._$1Bean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        ImageView imageView = helper.getView(R.id.img_cover);
        Glidelode.Glideimg(mContext,item.getCover(),imageView);
    }
}
