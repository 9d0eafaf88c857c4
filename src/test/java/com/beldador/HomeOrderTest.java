/*
 * Robolectric tests of the home screen's bottom tabs, the back-press exit, and the repair ordering
 * flow. That flow runs from category to model, option, confirmation, order detail and
 * cancellation. Each screen is opened with next, which takes the intent the previous screen
 * started, so every step depends on the click before it. Orders live in the static
 * ConfirmationOrdersActivity.mList: the confirmation screen fills it, the orders tab reads it when
 * MainActivity resumes, and the detail screen empties it. It is therefore cleared after each test.
 */
package com.beldador;

import static com.beldador.Screens.idle;
import static com.beldador.Screens.next;
import static com.beldador.Screens.row;
import static com.beldador.Screens.rows;
import static com.beldador.Screens.start;
import static com.beldador.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldador.phone.ChoseModelActivity;
import com.beldador.phone.ChoseProjectActivity;
import com.beldador.phone.ConfirmationOrdersActivity;
import com.beldador.phone.OrderDetailActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeOrderTest {

    @After
    public void clearOrders() {
        ConfirmationOrdersActivity.mList.clear();
    }

    /**
     * Each tab is a ViewGroup with its icon at child 0 and its label at child 1. The shadow
     * reports which resource the icon's drawable came from, so selection can be checked by
     * resource id.
     */
    private static int icon(CommonTabLayout tabs, int tab) {
        ImageView image = (ImageView) ((ViewGroup) tabs.getChildAt(tab)).getChildAt(0);
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsFollowTapsAndSwipesAndBackTwiceLeaves() throws InterruptedException {
        MainActivity main = start(MainActivity.class, null).get();
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals("评价", ((TextView) ((ViewGroup) tabs.getChildAt(2)).getChildAt(1)).getText().toString());
        assertEquals(R.mipmap.shouye1, icon(tabs, 0));
        assertEquals(R.mipmap.my, icon(tabs, 3));

        // Tapping a tab moves the pager and swaps icons: the tapped tab gets its selected icon and
        // the home tab returns to its plain one.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertEquals(R.mipmap.my_selected, icon(tabs, 3));
        assertEquals(R.mipmap.shouye, icon(tabs, 0));

        // Changing the page directly also moves the tab selection, so tabs and pager stay in step
        // in both directions.
        pager.setCurrentItem(1);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(3).isSelected());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press only warns with the back string.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(main.getString(R.string.back), toast());
        // MainActivity times the presses on the wall clock.
        Thread.sleep(2100);
        // After the sleep this press counts as a new first press and does not finish, while the
        // press right after it does.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void categoryModelOptionOrderAndCancel() {
        ActivityController<MainActivity> home = start(MainActivity.class, null);
        MainActivity main = home.get();
        Banner banner = main.findViewById(R.id.banner);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(R.mipmap.banner1, shadowOf(((ImageView) banner.getChildAt(0)).getDrawable()).getCreatedFromResId());

        ((ViewGroup) main.findViewById(R.id.grid_category)).getChildAt(2).performClick();
        ChoseModelActivity models = next(main, ChoseModelActivity.class);
        assertEquals(3, models.getIntent().getIntExtra("position", 0));
        assertEquals(13, rows(models, R.id.recyclerView));
        // Row 4 of the 13 models opens the option list, titled with that model.
        row(models, R.id.recyclerView, 4).performClick();

        ChoseProjectActivity options = next(models, ChoseProjectActivity.class);
        assertEquals("iphone 7", ((TextView) options.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, rows(options, R.id.recyclerView));
        row(options, R.id.recyclerView, 0).performClick();

        ConfirmationOrdersActivity confirm = next(options, ConfirmationOrdersActivity.class);
        assertEquals("iphone 7更换电池", ((TextView) confirm.findViewById(R.id.tv_phone_model)).getText().toString());
        assertEquals("¥ 168", ((TextView) confirm.findViewById(R.id.tv_meney)).getText().toString());
        int[] fields = {R.id.ed_name, R.id.ed_phone, R.id.ed_pleace, R.id.ed_describe};
        String[] missing = {"请填写姓名", "请填写联系电话", "请填写上门地址", "请填写问题描述"};
        // Each submit stops at the first empty field. With fields 0 to i-1 filled, submit shows
        // missing[i], and then field i is filled with the prefix plus i, so the name gets suffix 0
        // and the address gets suffix 2.
        for (int i = 0; i < fields.length; i++) {
            confirm.findViewById(R.id.tv_comit).performClick();
            assertEquals(missing[i], toast());
            ((EditText) confirm.findViewById(fields[i])).setText("张三" + i);
        }
        confirm.findViewById(R.id.tv_comit).performClick();
        assertEquals("提交成功", toast());
        assertEquals(1, ConfirmationOrdersActivity.mList.size());
        // Peeked rather than taken, so the intent stays queued. The flags make the next screen
        // start in a cleared task.
        Intent back = shadowOf(confirm).peekNextStartedActivity();
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags());

        // The orders tab of the MainActivity opened before shows the order once it shows again.
        home.pause().resume();
        ViewPager pager = main.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        // Row 0 of the orders list is the order just submitted, since the list was empty before.
        row(main, R.id.recyclerView, 0).performClick();

        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        // The detail shows the name field, filled with suffix 0, and the address field, filled
        // with suffix 2.
        assertEquals("张三0", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("张三2", ((TextView) detail.findViewById(R.id.tv_place)).getText().toString());
        detail.findViewById(R.id.tv_cancle_order).performClick();
        assertEquals("取消成功", toast());
        assertTrue(detail.isFinishing());
        assertTrue(ConfirmationOrdersActivity.mList.isEmpty());
        // A second resume reloads the emptied list, and idle(0) lets the list lay out before its
        // children are counted.
        home.pause().resume();
        idle(0);
        // Counts laid-out row views rather than adapter items, so it checks what is actually on
        // screen.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount());
    }
}
