/*
 * Shows one coupon per row: the name, the type in tv_desc, the explanation in tv_content, and the
 * isUse text on tv_is_use, which doubles as the row's button.
 */
package com.beldador.phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.phone.been.CouponBeen;

public class CouponListdapter extends BaseQuickAdapter<CouponBeen, BaseViewHolder> {

    public CouponListdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBeen item) {
        helper.setText(R.id.tv_name, item.getCouponName());
        helper.setText(R.id.tv_desc, item.getType());
        helper.setText(R.id.tv_content, item.getExplain());
        // isUse is displayed as the button label, so whatever text the coupon holds becomes the
        // button's wording.
        helper.setText(R.id.tv_is_use, item.getIsUse());
        // The claim button is reported to the owner as a child click.
        helper.addOnClickListener(R.id.tv_is_use);
    }
}
