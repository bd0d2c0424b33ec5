/*
 * Covers the settings screen's update and agreement entries and the WebActivity they lead to. The
 * update test follows the check through the stub's version answer, the download progress and the
 * install Intent. The browser tests check URL loading, page titles, hand-off of non-web links,
 * back navigation through history, and the blank case with no URL.
 */
package com.lorneria.zldwj;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorneria.zldwj.activity.SetActivity;
import com.lorneria.zldwj.activity.WebActivity;
import com.lorneria.zldwj.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsWebTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void checkUpdateShowsTheServersVersionThenDownloadsAndInstalls() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(set.findViewById(R.id.ll_update));
        // The dialog shows the version and description that the stub returns.
        waitFor(() -> showingDialog() instanceof UpdateDialog);
        UpdateDialog dialog = (UpdateDialog) showingDialog();
        assertEquals("1.0.1", ((TextView) dialog.findViewById(R.id.version_name)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.desc)).getText().toString().contains("修复已知问题"));

        // The first tap on ok starts the download; the progress text reaching 100% marks
        // completion, after which the file must exist.
        tap(dialog.findViewById(R.id.ok));
        TextView progress = dialog.findViewById(R.id.jindu_text);
        waitFor(() -> "下载中(100%)".contentEquals(progress.getText()));
        assertTrue(dialog.downloadTask.existsapk());
        // A second tap on ok, with the file in place, starts a view Intent with the
        // package-archive type and a content URI.
        tap(dialog.findViewById(R.id.ok));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
    }

    @Test
    public void browserShowsTitlesStepsBackAndHandsOtherLinksOn() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        tap(set.findViewById(R.id.ll_agreement));
        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webView);
        // The agreement entry passes the terms page URL on to the browser screen.
        assertEquals("https://app.example/terms", shadow.getLastLoadedUrl());
        // Titles reported by the page are shown in the name view.
        shadow.getWebChromeClient().onReceivedTitle(webView, "服务条款");
        assertEquals("服务条款", ((TextView) web.findViewById(R.id.name)).getText().toString());

        // A link with a non-web scheme is handed to another activity, and the WebView does not
        // load it; an https link returns false and loads in place.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "weixin://dl/business"));
        assertEquals("weixin://dl/business", shadowOf(app).getNextStartedActivity().getDataString());
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(webView, "https://app.example/next"));

        // Back first steps through the two history entries and leaves the screen open, then
        // finishes the screen once history runs out.
        shadow.pushEntryToHistory("https://app.example/terms");
        shadow.pushEntryToHistory("https://app.example/next");
        tap(web.findViewById(R.id.back));
        assertFalse(web.isFinishing());
        tap(web.findViewById(R.id.back));
        assertTrue(web.isFinishing());
    }

    @Test
    public void browserKeepsTheCallersTitleAndStaysBlankWithoutUrl() {
        // The Intent carries an empty ref, a title extra and setwebtitle set to true. Nothing is
        // loaded, the caller's title stays, and no chrome client is set, so page titles cannot
        // replace that title.
        Intent intent = new Intent(app, WebActivity.class).putExtra("ref", "").putExtra("title", "帮助").putExtra("setwebtitle", true);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView webView = web.findViewById(R.id.webview);
        assertNull(shadowOf(webView).getLastLoadedUrl());
        assertEquals("帮助", ((TextView) web.findViewById(R.id.name)).getText().toString());
        assertNull(shadowOf(webView).getWebChromeClient());
    }
}
