/*
 * Robolectric tests of screens that take everything from their launch intent. Detail, list and web
 * screens are started with hand-built extras, then checked for title, content and whether the back
 * view closes them. WebActivity is probed through its WebViewClient to see which followed links
 * open a new screen. InfoDetailActivity is pointed at a loopback HttpServer, so the page it trims
 * comes from a known body.
 */
package com.beldador;

import static com.beldador.Screens.rows;
import static com.beldador.Screens.start;
import static com.beldador.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldador.activity.DetailsActivity;
import com.beldador.activity.JumpActivity;
import com.beldador.activity.MovieDetailActivity;
import com.beldador.webview.InfoDetailActivity;
import com.beldador.webview.Web1Activity;
import com.beldador.webview.Web2Activity;
import com.beldador.webview.WebActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class IntentScreensTest {

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Every screen here closes through the same img_back view, and a click must leave the activity
     * finishing.
     */
    private static void backCloses(Activity activity) {
        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsJumpAndWeb2ShowTheirExtras() {
        // The url extra carries HTML, which the body shows as text with the tags removed and five
        // leading spaces. With no title or imgurl, the default title shows and the image is
        // hidden.
        DetailsActivity details = start(DetailsActivity.class, new Intent().putExtra("url", "<b>换屏</b>须知")).get();
        assertEquals("资讯详情", title(details));
        assertEquals("     换屏须知", ((TextView) details.findViewById(R.id.detail_tv_details)).getText().toString());
        assertEquals(View.GONE, details.findViewById(R.id.details_image).getVisibility());
        backCloses(details);
        // With a title and an imgurl, the given title replaces the default and the image view is
        // shown, even though url is empty.
        DetailsActivity titled = start(DetailsActivity.class, new Intent().putExtra("title", "公告")
                .putExtra("url", "").putExtra("imgurl", "http://api.startvshow.com/img/cover.png")).get();
        assertEquals("公告", title(titled));
        assertEquals(View.VISIBLE, titled.findViewById(R.id.details_image).getVisibility());

        JumpActivity jump = start(JumpActivity.class, new Intent().putExtra("title", "维修资讯")).get();
        assertEquals("维修资讯", title(jump));
        // Opened with only a title, the list has no rows.
        assertEquals(0, rows(jump, R.id.wangz_rv_view));
        backCloses(jump);

        Web2Activity web2 = start(Web2Activity.class, new Intent()).get();
        ImageView picture = web2.findViewById(R.id.img_pic);
        assertEquals(R.mipmap.licai, shadowOf(picture.getDrawable()).getCreatedFromResId());
        backCloses(web2);
        backCloses(start(Web1Activity.class, new Intent()).get());
        // Started with an empty intent, this screen stays open.
        assertFalse(start(MovieDetailActivity.class, new Intent()).get().isFinishing());
    }

    @Test
    public void webOpensAFollowedLinkInANewScreenUnlessJustDone() throws InterruptedException {
        WebActivity web = start(WebActivity.class, new Intent().putExtra("url", "http://api.startvshow.com/notice")).get();
        assertEquals("公告详情", title(web));
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webview));
        assertEquals("http://api.startvshow.com/notice", page.getLastLoadedUrl());
        // The first link is followed after a one-second pause on the wall clock and is taken over
        // by opening a new screen that carries only the url extra. The second link, right after
        // it, is left to the WebView and opens nothing.
        Thread.sleep(1000);
        assertTrue(page.getWebViewClient().shouldOverrideUrlLoading((WebView) web.findViewById(R.id.webview), "http://api.startvshow.com/a"));
        Intent opened = shadowOf(web).getNextStartedActivity();
        assertEquals("http://api.startvshow.com/a", opened.getStringExtra("url"));
        assertNull(opened.getStringExtra("title"));
        assertFalse(page.getWebViewClient().shouldOverrideUrlLoading((WebView) web.findViewById(R.id.webview), "http://api.startvshow.com/b"));
        assertNull(shadowOf(web).getNextStartedActivity());
        backCloses(web);
    }

    @Test
    public void infoDetailShowsOnlyThePageContent() throws Exception {
        // Binds to the loopback address on port 0 so the system picks a free port, which is read
        // back below to build the url.
        HttpServer site = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Serves the same page for every path: a navigation div plus a pageContent div that holds
        // text and an image.
        site.createContext("/", exchange -> {
            byte[] body = ("<html><body><div id=\"pageTop\">导航</div><div class=\"pageContent\"><p>换电池须知</p>"
                    + "<img src=\"a.png\"></div></body></html>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        site.start();
        String url = "http://127.0.0.1:" + site.getAddress().getPort() + "/notice";
        InfoDetailActivity info = start(InfoDetailActivity.class, new Intent().putExtra("url", url).putExtra("title", "须知")).get();
        assertEquals("须知", title(info));
        ShadowWebView page = shadowOf((WebView) info.findViewById(R.id.webview));
        // The page is fetched off the main thread, so the test waits until the activity has loaded
        // data into the WebView.
        waitFor(() -> page.getLastLoadDataWithBaseURL() != null);
        String html = page.getLastLoadDataWithBaseURL().data;
        // Only the pageContent div is kept and the navigation text is dropped. Each img also gets
        // an inline style that caps it to the view width.
        assertTrue(html, html.startsWith("<div class=\"pageContent\">") && html.contains("<p>换电池须知</p>"));
        assertTrue(html, html.contains("<img style='max-width:100%;height:auto;' src=\"a.png\">"));
        assertFalse(html.contains("导航"));
        // Stops at once, with no grace period for open exchanges.
        site.stop(0);
        backCloses(info);
    }
}
