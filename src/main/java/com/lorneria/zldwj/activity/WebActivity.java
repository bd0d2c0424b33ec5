/*
 * Shows a web page inside the app. go passes the URL, a title and a flag through intent extras.
 * onCreate shows the given title, or, when the flag is false, the title each page reports through
 * WebChromeClient. The WebViewClient keeps http, https and ftp links in the view, hands any other
 * scheme to other apps, and cancels loads that fail certificate checks. The back button and the
 * system back key both step back through page history before closing the screen.
 */
package com.lorneria.zldwj.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.SimplyBaseActivity;
import com.lorneria.zldwj.databinding.ActivityWebBinding;
import com.lorneria.zldwj.utils.OnClickUtils;
import com.lorneria.zldwj.viewmodel.NoViewModel;

public class WebActivity extends SimplyBaseActivity<NoViewModel, ActivityWebBinding> {

    private String title;
    private String ref;
    /**
     * Read from the extras in onCreate; true keeps the given title in the bar, and false lets each
     * loaded page replace it.
     */
    private boolean setwebtitle;

    /**
     * @param mContext
     * @param URL_website  跳转网址URL
     * @param TITLE_Bar    抬头名字
     * @param SETWEBTITLE  标题栏是否用给定的值
     */
    public static void go(Context mContext, String URL_website, String TITLE_Bar, boolean SETWEBTITLE) {
        if (OnClickUtils.isFastClick()) {
            return;
        }

        Intent it = new Intent(mContext, WebActivity.class);
        it.putExtra("ref", URL_website);
        it.putExtra("title", TITLE_Bar);
        it.putExtra("setwebtitle", SETWEBTITLE);
        mContext.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this)
                .keyboardEnable(false)
                .statusBarDarkFont(true, 0f)
                .init();
        ImmersionBar.setStatusBarView(this, bindingView.topView);

        if (getIntent() != null) {
            ref = getIntent().getStringExtra("ref");
            title = getIntent().getStringExtra("title");
            setwebtitle = getIntent().getBooleanExtra("setwebtitle", false);
            if (!setwebtitle) {
                bindingView.webview.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Here title is the page's own title passed to the callback; it hides the
                        // field of the same name.
                        bindingView.name.setText(title);
                    }
                });
            } else {
                bindingView.name.setText(title);
            }

            loadurl(ref);
        }

        initWebView(bindingView.webview);

        bindingView.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http, https and ftp stay in the WebView; any other scheme, such as tel:,
                // becomes an ACTION_VIEW intent for another app.
                if (!url.startsWith("http")
                        && !url.startsWith("https")
                        && !url.startsWith("ftp")) {
                    try {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // BROWSABLE limits the match to activities that accept links from a
                        // browser. Component and selector are cleared so that this match alone
                        // picks the target.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // true is returned even on failure, for example when no app handles the
                        // scheme, so the WebView never tries to load that URL itself.
                        return true;
                    }
                } else {
                    // Below Android 8.0 the URL is loaded by hand and the event consumed. From 8.0
                    // on, super returns false, which lets the WebView load it in place.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        loadurl(url);
                        return true;
                    } else {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                }
            }

            // 证书校验失败时中止加载
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        bindingView.back.setOnClickListener(v -> {
            if (bindingView.webview.canGoBack()) {
                bindingView.webview.goBack();
            } else {
                finish();
            }
        });
    }

    protected void initWebView(WebView v) {
        // Errors while applying settings are only printed, so the page still opens with whatever
        // settings took effect before the failure.
        try {
            v.setVerticalScrollBarEnabled(false);
            v.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY); // 取消滚动条

            v.setFocusable(true);

            WebSettings webSettings = v.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            // With LOAD_NO_CACHE, pages are fetched from the network each time instead of from the
            // cache.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //设置网页缓存
            webSettings.setAppCacheEnabled(false);
            webSettings.setJavaScriptEnabled(true); //支持js
            webSettings.setDomStorageEnabled(true); // 必须启用DOM存储

            // History, form data, disk cache and then all cookies are cleared on each open, so
            // pages start with no earlier session. The cookie clearing affects every WebView in
            // the app, since CookieManager is shared.
            v.clearHistory();
            v.clearFormData();
            v.clearCache(true);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(this);
            }

            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();

            // 对5.x系统的兼容 修改webSetting
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Compatibility mode lets an https page load some http content, such as images,
                // instead of blocking all of it.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadurl(String URL_website) {
        // Null or empty URLs are ignored, so opening without a ref leaves a blank page.
        if (TextUtils.isEmpty(URL_website)) {
            return;
        }
        runOnUiThread(() -> bindingView.webview.loadUrl(URL_website));
    }

    @Override
    public void onBackPressed() {
        if (bindingView.webview.canGoBack()) {
            bindingView.webview.goBack();
        } else {
            finish();
        }
    }

    @Override
    public int setContent() {
        return R.layout.activity_web;
    }

}
