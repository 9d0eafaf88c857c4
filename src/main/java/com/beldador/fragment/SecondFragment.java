/*
 * Lists orders from the static ConfirmationOrdersActivity.mList. initView builds the list and its
 * click handler, initData hands the adapter that same list object, and onResume redraws it so that
 * changes made on other screens show when this tab returns.
 */
package com.beldador.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldador.R;
import com.beldador.base.BaseFragment;
import com.beldador.phone.ConfirmationOrdersActivity;
import com.beldador.phone.OrderDetailActivity;
import com.beldador.phone.adapter.OrderListdapter;
import com.beldador.utils.ReportItemDecoration;

/**
 * 订单: the submitted orders of ConfirmationOrdersActivity.mList.
 */
public class SecondFragment extends BaseFragment {
    private OrderListdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_second;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(new ReportItemDecoration(_mActivity));
        mAdapter = new OrderListdapter(R.layout.order_item);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            Intent intent = new Intent(_mActivity, OrderDetailActivity.class);
            // The item is sent as a serialized copy, so edits made to it on the detail screen do
            // not reach mList; the position is sent alongside to point back into the list.
            intent.putExtra("orderBeen", mAdapter.getItem(position));
            intent.putExtra("position", position);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The list is shared, not copied: refreshing it shows orders added or cancelled elsewhere.
        mAdapter.setNewData(ConfirmationOrdersActivity.mList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // notifyDataSetChanged re-reads the shared list in full, since nothing tells this adapter
        // which rows changed while it was hidden.
        mAdapter.notifyDataSetChanged();
    }
}
