/*
 * Hosts the four-tab home screen: four fragments sit in a ViewPager, and a CommonTabLayout shows
 * one tab per title. A tab tap moves the pager and a swipe moves the tab highlight, so both show
 * the same index. The back key needs two presses within two seconds to finish the screen.
 */
package com.beldador;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.beldador.adapter.MyPagerAdapter;
import com.beldador.base.BaseActivity;
import com.beldador.been.TabEntity;
import com.beldador.fragment.ClassificationFragment;
import com.beldador.fragment.FirstFragment;
import com.beldador.fragment.FourthFragment;
import com.beldador.fragment.SecondFragment;

import java.util.ArrayList;

public class MainActivity extends BaseActivity {
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ViewPager mViewPager;
    private CommonTabLayout mTabLayout;
    /**
     * Index i of mTitles, both icon arrays and mFragments describes the same tab, so all four must
     * keep the same order and length.
     */
    private String[] mTitles = {"首页", "订单", "评价", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.shouye, R.mipmap.style, R.mipmap.start, R.mipmap.my};
    private int[] mIconSelectIds = {
            R.mipmap.shouye1, R.mipmap.style_selected, R.mipmap.start_selected, R.mipmap.my_selected};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }


    protected void initData() {

    }

    protected void initView() {
        // Emptied first so one call of initView leaves exactly four pages.
        mFragments.clear();
        mFragments.add(new FirstFragment());
        mFragments.add(new SecondFragment());
        // The third page gets its title from mTitles, the text at index 2.
        mFragments.add(ClassificationFragment.getInstance(mTitles[2]));
        mFragments.add(new FourthFragment());
        for (int i = 0; i < mTitles.length; i++) {
            // Each entry pairs a title with its selected icon, then its unselected icon, all from
            // the same index.
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }


        //初始化ViewPager
        mViewPager = findViewById(R.id.view_pager);
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mTitles, mFragments);
        mViewPager.setAdapter(adapter);

        //初始化控件
        mTabLayout = findViewById(R.id.tab_layout);
        // The offscreen limit below is the length minus one, which is 3 here, so all four pages
        // stay created while switching.
        mTabLayout.setTabData(mTabEntities);

        //设置缓存页面数量
        mViewPager.setOffscreenPageLimit(mTitles.length - 1);

        //点击切换页面
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Tapping tab 2 calls setCurrentItem(2). The pager then fires onPageSelected(2), which
            // sets tab 2 again.
            @Override //点击事件
            public void onTabSelect(int position) {
                //切换
                mViewPager.setCurrentItem(position);
            }

            @Override  //再次点击
            public void onTabReselect(int position) {
            }
        });

        //滑动切换
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe reaches here without a tab tap, so this is what moves the tab highlight.
                mTabLayout.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    //按下退出并回到桌面(非杀死)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at time t stores t and shows the toast. A press at t+1500 is within
            // 2000 ms and finishes. A press at t+2500 shows the toast again and restarts the
            // window.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                //获取当前系统时间
                mExitTime = System.currentTimeMillis();
                Toast.makeText(this, R.string.back, Toast.LENGTH_SHORT).show();
            } else {
                finish(); //关闭Activity
                if (mExitTime != 0) {
                    mExitTime = 0;
                }
            }
            // Returning true consumes the back press, so the default back handling does not also
            // close the screen.
            return true;
        }
        return false;
    }

}
