/*
 * Lists the followed people kept in the static list. A row tap opens FollowDetailActivity with
 * that person's id, fan count, picture and name. A child-view click asks for confirmation and
 * removes the row.
 */
package com.beldador.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldador.R;
import com.beldador.adapter.MyFollowListAdapter;
import com.beldador.base.BaseActivity;
import com.beldador.been.MyFollowBeen;
import com.beldador.utils.ReportItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyFollowActivity extends BaseActivity {
    private MyFollowListAdapter mAdapter;
    /**
     * Static and public, so it outlives this screen and is shared with any code that fills it;
     * initView hands it to the adapter.
     */
    public static List<MyFollowBeen> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_my_follow;
    }

    @Override
    protected void initView() {
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ReportItemDecoration(this));

        mAdapter = new MyFollowListAdapter(R.layout.my_follow_list_item);
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setNewData(list);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position comes from the adapter, so the name shown and the row removed are the
            // same entry.
            String name = mAdapter.getItem(position).getName();
            showDialog(name, position);
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyFollowBeen myFollowBeen = mAdapter.getItem(position);
            Intent intent = new Intent(this,FollowDetailActivity.class);
            // The "" + prefix turns each value into a string, so FollowDetailActivity can read it
            // with getStringExtra; a null value arrives as "null".
            intent.putExtra("id","" + myFollowBeen.getId());
            intent.putExtra("fans_number","" + myFollowBeen.getFans_number());
            intent.putExtra("head_url","" + myFollowBeen.getPic());
            intent.putExtra("name","" + myFollowBeen.getName());
            startActivity(intent);
        });

    }

    /**
     * The position is fixed when the dialog is built. Only the confirm button removes that row;
     * the close button just dismisses the dialog.
     */
    public void showDialog(String name, int position) {
        //实例化builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置标题
        builder.setTitle("是否要取消关注" + name);
        //处理点击事件
        //添加一个按钮，setPositiveButton表示这个按钮所在的位置是正的位置，正位置在负位置的右边
        builder.setPositiveButton("确定", (dialog, which) -> mAdapter.remove(position));
        builder.setNegativeButton("关闭", (dialog, which) -> {
        });
        //显示
        builder.show();
    }
    @Override
    protected void initData() {

    }
}
