/*
 * Shows a message list holding one fixed welcome message. initView binds MessageListdapter to the
 * RecyclerView over mList, and initData adds the message and hands the list back to the adapter.
 */
package com.beldador.phone;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldador.R;
import com.beldador.base.BaseActivity;
import com.beldador.phone.adapter.MessageListdapter;
import com.beldador.phone.been.MessageBeen;
import com.beldador.utils.ReportItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    private MessageListdapter mAdapter;
    private List<MessageBeen> mList = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ReportItemDecoration(this));
        mAdapter = new MessageListdapter(R.layout.message_item);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setNewData(mList);
    }

    @Override
    protected void initData() {
        MessageBeen been = new MessageBeen();
        been.setContent("亲爱的用户,欢迎来到诚信手机维修宝.它能够提供精诚服务,用我们的信心保证.");
        been.setId("0");
        mList.add(been);
        // The list is passed again after the add so the adapter refreshes with the new entry; it
        // is the same instance given in initView.
        mAdapter.setNewData(mList);
    }
}
