/*
 * Shows a list of accounts the user does not yet follow, fetched when the view is created, and
 * lets each row open a detail screen or be followed. getData issues the GET and shows a loading
 * dialog until the reply arrives. It then replaces the adapter's data with the parsed un_follows
 * list. Following from a row copies the entry into MyFollowActivity's static list and drops the
 * row. follow() instead asks the server and drops the row only when the reply confirms the follow.
 */
package com.beldador.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldador.R;
import com.beldador.activity.FollowDetailActivity;
import com.beldador.activity.MyFollowActivity;
import com.beldador.adapter.TypeListdapter;
import com.beldador.api.Okhttp;
import com.beldador.base.BaseFragment;
import com.beldador.been.FollowBeen;
import com.beldador.been.MyFollowBeen;
import com.beldador.been.TypeListBeen;
import com.beldador.utils.LoadingDialog;
import com.beldador.utils.ReportItemDecoration;
import com.beldador.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

@SuppressLint("ValidFragment")
public class ClassificationFragment extends BaseFragment {
    private TypeListdapter mAdapter;


    private SmartRefreshLayout mRefreshLayout;
    private LoadingDialog mDialog;
    private String mUrl="http://api.startvshow.com/v16/user/startFollows?jwt_token=&type=2&client_id=YOUR_CLIENT_ID&ver=5.4.3&client=android&app=mobile&jwt_token=";

    /**
     * The title argument is ignored; every call returns a new fragment with no arguments.
     */
    public static ClassificationFragment getInstance(String title) {
        return new ClassificationFragment();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        getData();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_simple_card;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {


        // Created here because getData, called from initData right after initView, shows this
        // dialog.
        mDialog = new LoadingDialog(getActivity());
        view.findViewById(R.id.tv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyFollowActivity.class);
                startActivity(intent);

            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.news_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new ReportItemDecoration(getContext()));


        mAdapter = new TypeListdapter(R.layout.movie_list_item);
        mAdapter.bindToRecyclerView(recyclerView);


        mRefreshLayout = view.findViewById(R.id.smartRefreshLayout);
        mRefreshLayout.setEnableRefresh(true);//启用下拉刷新功能
        mRefreshLayout.setEnableLoadmore(true);//启用上拉加载功能
        // Passes id, follower count, picture and name as strings; concatenating with "" turns a
        // null getter result into the text "null".
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            TypeListBeen.DataBean.UnFollowsBean unFollowsBean= mAdapter.getItem(position);
            Intent intent = new Intent(getActivity(), FollowDetailActivity.class);
            intent.putExtra("id", "" + unFollowsBean.getId());
            intent.putExtra("fans_number", "" + unFollowsBean.getFollowers_count());
            intent.putExtra("head_url", "" + unFollowsBean.getHead_pic());
            intent.putExtra("name", "" + unFollowsBean.getName());
            startActivity(intent);


        });
        // A child-view tap follows locally: no request is sent, the entry is appended to the
        // shared list in MyFollowActivity, and the row is removed, so every later row moves up one
        // position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
              TypeListBeen.DataBean.UnFollowsBean unFollowsBean= mAdapter.getItem(position);
                MyFollowBeen been=new MyFollowBeen();
                been.setId(unFollowsBean.getId());
                been.setName(unFollowsBean.getName());
                been.setPic(unFollowsBean.getHead_pic());
                been.setFans_number(unFollowsBean.getFollowers_count());
                MyFollowActivity.list.add(been);
                ToastUtils.show(getActivity(),"关注成功");

                mAdapter.remove(position);


            }

        });
    }
    /**
     * position must still point at the same row when the reply arrives, since the removal happens
     * later, inside the callback.
     */
    public void follow(String  id,int position){
        Okhttp.post("http://api.startvshow.com/v16/user/"+id+"/follow", new HashMap<String, String>(), new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String result) {
                FollowBeen been=new Gson().fromJson(result,FollowBeen.class);
                // Success needs code "200" and followStatus "1". A 200 with any other status does
                // nothing, and any other code shows a failure toast.
                if (been.getCode().equals("200")){
                    if (been.getData().getFollowStatus().equals("1")){
                        ToastUtils.show(getActivity(),"关注成功");
                        mAdapter.remove(position);

                    }

                }else {
                    ToastUtils.show(getActivity(),"关注失败,请稍后再试");

                }
            }



            // Transport failures are ignored here with no message.
            @Override
            public void onFalia(int id, String e) {

            }
        });
    }

    private void getData() {
        mDialog.showDialog();

        HashMap<String, String> map = new HashMap<>();
        // The map is empty because all query values are already in mUrl.
        Okhttp.get(mUrl, map, new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String result) {
                mDialog.dismissDialog();
                // setNewData replaces the list instead of appending, so a repeated call shows only
                // the latest result.
                List<TypeListBeen.DataBean.UnFollowsBean> unFollows = new Gson().fromJson(result, TypeListBeen.class).getData().getUn_follows();

                mAdapter.setNewData(unFollows);


            }

            @Override
            public void onFalia(int id, String e) {
                // The dialog is dismissed on either outcome so it does not stay on screen after a
                // reply.
                mDialog.dismissDialog();
                ToastUtils.show(getActivity(), "请求出错,请稍后再试");
            }
        });
    }
}
