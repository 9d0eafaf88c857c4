/*
 * Puts each message's content into tv_content. Rows have no click handling of their own.
 */
package com.beldador.phone.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldador.R;
import com.beldador.phone.been.MessageBeen;

public class MessageListdapter extends BaseQuickAdapter<MessageBeen, BaseViewHolder> {

    public MessageListdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBeen item) {
        helper.setText(R.id.tv_content, item.getContent());
    }
}
