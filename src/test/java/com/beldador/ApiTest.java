/*
 * Robolectric tests that drive the news and star screens against the server started in startApi,
 * which answers the app's requests until stopApi stops it. Each test opens screens through the
 * Screens helpers and uses waitFor for answers that arrive off the main thread. It then checks
 * rows, texts and toasts. The follow list in MyFollowActivity.list is static and is emptied before
 * every test. The server keeps follows made during a test, so a later start in the same test sees
 * them.
 */
package com.beldador;

import static com.beldador.Screens.next;
import static com.beldador.Screens.row;
import static com.beldador.Screens.rows;
import static com.beldador.Screens.start;
import static com.beldador.Screens.toast;
import static com.beldador.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldador.activity.FollowDetailActivity;
import com.beldador.activity.MyFollowActivity;
import com.beldador.activity.PhotoBannerActivity;
import com.beldador.api.Okhttp;
import com.beldador.fragment.ClassificationFragment;
import com.beldador.host.ApiServer;
import com.beldador.webview.LoadRichTextBannerWebViewActivity;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ApiTest {
    /**
     * Created fresh for each test. Stopping it makes later requests fail with a connection error,
     * which newsAndStarsToastAnErrorCodeAndAFailure relies on.
     */
    private ApiServer api;

    @Before
    public void startApi() throws Exception {
        api = ApiServer.startAsProxy();
        // The static list outlives any single activity, so it is cleared here to keep follows from
        // an earlier test out of this one.
        MyFollowActivity.list.clear();
    }

    @After
    public void stopApi() {
        api.stop();
    }

    /**
     * Casts without a check, so the id must name a TextView inside the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void starIsFollowedOpenedAndUnfollowed() throws Exception {
        MainActivity main = start(MainActivity.class, null).get();
        // The star list fills asynchronously, and three rows is the full answer before any follow.
        waitFor(() -> rows(main, R.id.news_recyclerview) == 3);
        View first = row(main, R.id.news_recyclerview, 0);
        assertEquals("林晓", text(first, R.id.tv_name));
        // Following removes the star from the list, so three rows become two and the star that was
        // second moves to position 0.
        first.findViewById(R.id.tv_follow).performClick();
        assertEquals("关注成功", toast());
        assertEquals(2, rows(main, R.id.news_recyclerview));

        row(main, R.id.news_recyclerview, 0).performClick();
        FollowDetailActivity detail = next(main, FollowDetailActivity.class);
        // The detail screen loads its own data, so waiting on the ID field shows the answer is
        // bound. Here it is the star with id 102, which moved up after the follow.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_id).equals("ID:102"));
        View page = detail.getWindow().getDecorView();
        assertEquals("周一鸣的资料", text(page, R.id.tv_title));
        assertEquals("860关注", text(page, R.id.tv_fans));
        assertEquals("职业            歌手", text(page, R.id.tv_job));
        // Profile fields the answer leaves out are hidden rather than shown empty, while the
        // birthday is present.
        assertEquals(View.GONE, page.findViewById(R.id.tv_outside_name).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_company).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_birthday).getVisibility());
        assertEquals(1, rows(detail, R.id.recyclerView));

        main.findViewById(R.id.tv_right).performClick();
        // The follow screen lists from the static list, so the star followed above is its only
        // row, and opening that row passes its id, 101, to the detail screen.
        MyFollowActivity follows = next(main, MyFollowActivity.class);
        assertEquals("林晓", text(row(follows, R.id.recyclerView, 0), R.id.tv_name));
        row(follows, R.id.recyclerView, 0).performClick();
        assertEquals("101", next(follows, FollowDetailActivity.class).getIntent().getStringExtra("id"));
        row(follows, R.id.recyclerView, 0).findViewById(R.id.tv_un_follow).performClick();
        // Unfollowing asks first, and only the positive button removes both the row and the entry
        // in the static list.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(0, rows(follows, R.id.recyclerView));
        assertTrue(MyFollowActivity.list.isEmpty());
    }

    @Test
    public void followPostsToTheApi() throws Exception {
        MainActivity main = start(MainActivity.class, null).get();
        waitFor(() -> rows(main, R.id.news_recyclerview) == 3);
        ClassificationFragment stars = null;
        // Takes the last ClassificationFragment the manager holds. If there were none, stars stays
        // null and the follow call below throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClassificationFragment) {
                stars = (ClassificationFragment) fragment;
            }
        }
        // Id 999 gets a failure answer, which shows the failure toast and leaves all three rows in
        // place.
        stars.follow("999", 0);
        waitFor(() -> "关注失败,请稍后再试".equals(toast()));
        // Following id 103 with position 2 drops the last row once the follow succeeds, leaving
        // two.
        stars.follow("103", 2);
        waitFor(() -> rows(main, R.id.news_recyclerview) == 2);
        assertEquals("关注成功", toast());

        // The server keeps the follow: a new start lists the two others.
        MainActivity again = start(MainActivity.class, null).get();
        waitFor(() -> rows(again, R.id.news_recyclerview) == 2);
    }

    /**
     * The colour in the middle of a picture: the stand-in's pictures differ there.
     */
    private static int middle(Bitmap picture) {
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsTheNewsAndOpensThem() throws Exception {
        MainActivity main = start(MainActivity.class, null).get();
        // The news and fashion lists fill from separate answers, so the wait covers both together.
        waitFor(() -> rows(main, R.id.rv_news) == 2 && rows(main, R.id.rv_fashion) == 1);
        assertEquals("维修小课堂", text(row(main, R.id.rv_recommend, 0), R.id.tv_from));
        assertEquals("3200人阅读", text(row(main, R.id.rv_recommend, 0), R.id.tv_number));
        assertEquals("共2张", text(row(main, R.id.rv_picture, 0), R.id.tv_number));
        assertEquals("今年流行的手机壳颜色", text(row(main, R.id.rv_fashion, 0), R.id.tv_title));

        row(main, R.id.rv_news, 0).performClick();
        LoadRichTextBannerWebViewActivity news = next(main, LoadRichTextBannerWebViewActivity.class);
        waitFor(() -> text(news.getWindow().getDecorView(), R.id.tv_title).equals("电池续航变短？先看这三点"));
        // The article body is handed to the WebView as data with a base URL, so the shadow's last
        // such load holds the HTML that was shown.
        String html = shadowOf((WebView) news.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<body><p>检查电池健康度"));

        row(main, R.id.rv_fashion, 0).performClick();
        // The fashion row opens the same web screen as the news rows and passes its own id as the
        // extra.
        assertEquals("204", next(main, LoadRichTextBannerWebViewActivity.class).getIntent().getStringExtra("id"));
        row(main, R.id.rv_picture, 0).performClick();
        PhotoBannerActivity pictures = next(main, PhotoBannerActivity.class);
        assertEquals("301", pictures.getIntent().getStringExtra("id"));
        ViewPager banner = pictures.findViewById(R.id.banner);
        String[] files = {"cover.png", "star.png"};
        // Banner pages appear as children once loaded, and the wait requires one child per
        // expected picture.
        waitFor(() -> banner.getChildCount() == files.length);
        assertEquals(files.length, banner.getAdapter().getCount());
        for (int i = 0; i < files.length; i++) {
            ImageView page = (ImageView) banner.getChildAt(i);
            // Images load asynchronously, so each page waits for its drawable before its bitmap is
            // read.
            waitFor(() -> page.getDrawable() != null);
            Bitmap shown = ((GlideBitmapDrawable) page.getDrawable()).getBitmap();
            // The files are read relative to the working directory of the test run. The decoded
            // file's centre pixel must match the centre pixel shown on the page at the same index.
            byte[] png = Files.readAllBytes(Paths.get("stubs/img", files[i]));
            assertEquals(middle(BitmapFactory.decodeByteArray(png, 0, png.length)), middle(shown));
        }
    }

    @Test
    public void newsAndStarsToastAnErrorCodeAndAFailure() throws Exception {
        // Id 999 gets an answer carrying an error code, which the screen reports with a fixed
        // toast.
        start(LoadRichTextBannerWebViewActivity.class, new Intent().putExtra("id", "999"));
        waitFor(() -> "请求结果出错".equals(toast()));
        // With the server stopped the connection is refused, and the toast appends the exception
        // text to the fixed message.
        api.stop();
        start(LoadRichTextBannerWebViewActivity.class, new Intent().putExtra("id", "201"));
        waitFor(() -> toast().startsWith("请求出错,请稍后再试java.net.ConnectException"));
        start(MainActivity.class, null);
        // MainActivity opens a loading dialog at start, and the failed request must both toast and
        // dismiss it.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor(() -> "请求出错,请稍后再试".equals(toast()));
        assertFalse(loading.isShowing());
    }

    @Test
    public void okhttpSendsGetParamsAsTheQueryAndAnswersNon2xxAsAFailure() throws Exception {
        List<String> answers = new ArrayList<>();
        // Records each answer in arrival order and prefixes failures so they stand apart from
        // response bodies.
        Okhttp.Objectcallback record = new Okhttp.Objectcallback() {
            @Override
            public void onsuccess(String result) {
                answers.add(result);
            }

            @Override
            public void onFalia(int id, String e) {
                answers.add("failed: " + e);
            }
        };
        // The params map becomes the query string of the GET, and the answer for style 1 carries a
        // page_data list.
        Okhttp.get("http://api.startvshow.com/v16/news/home", Collections.singletonMap("style", "1"), record);
        waitFor(() -> answers.size() == 1);
        assertTrue(answers.get(0), answers.get(0).contains("\"page_data\":[{\"id\":\"204\""));
        // A POST to the follow path answers with followStatus 1.
        Okhttp.post("http://api.startvshow.com/v16/user/101/follow", Collections.singletonMap("a", "b"), record);
        waitFor(() -> answers.size() == 2);
        assertTrue(answers.get(1), answers.get(1).contains("\"followStatus\":\"1\""));
        // An unknown path gets a 404. It reaches onFalia as IOException text, not onsuccess.
        Okhttp.get("http://api.startvshow.com/v16/unknown", Collections.emptyMap(), record);
        waitFor(() -> answers.size() == 3);
        assertTrue(answers.get(2), answers.get(2).startsWith("failed: java.io.IOException") && answers.get(2).contains("404"));
    }
}
