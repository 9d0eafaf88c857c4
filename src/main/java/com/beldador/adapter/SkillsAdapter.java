/*
 * Binds each LearningModel book to a row of the caller-chosen layout, showing its title and
 * summary and loading its image through Glidelode.
 */
package com.beldador.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.been.LearningModel;
import com.beldador.utils.Glidelode;

public class SkillsAdapter extends BaseQuickAdapter<LearningModel.BooksBean, BaseViewHolder> {

    public SkillsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearningModel.BooksBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_desc, item.getSummary());
        ImageView imageView = helper.getView(R.id.img_pic);
        // A null or empty image URL shows the bundled licai picture, which also clears whatever a
        // recycled row displayed before.
        if (!TextUtils.isEmpty(item.getImage()))
        Glidelode.Glideimg(mContext, item.getImage(), imageView);
        else   imageView.setImageResource(R.mipmap.licai);

    }
}
