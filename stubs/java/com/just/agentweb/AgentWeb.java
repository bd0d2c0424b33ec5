// Stand-in for AgentWeb: a WebView with a thin progress bar put into a parent, loading one url.
package com.just.agentweb;

import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb implements WebLifeCycle {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    /**
     * The fragment is ignored in this stub, and the WebView takes its context from the parent
     * given later. AgentWeb builds from the fragment's activity.
     */
    public static Builder with(Fragment fragment) {
        return new Builder();
    }

    public boolean back() {
        if (!webView.canGoBack()) {
            return false;
        }
        webView.goBack();
        return true;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    @Override
    public void onPause() {
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
    }

    @Override
    public void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
    }

    public static class Builder {
        private ViewGroup parent;
        private ViewGroup.LayoutParams params;
        private int color;
        private WebViewClient client = new WebViewClient();
        private WebChromeClient chrome = new WebChromeClient();

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            this.parent = parent;
            this.params = params;
            return this;
        }

        public Builder useDefaultIndicator(int color) {
            this.color = color;
            return this;
        }

        public Builder setWebViewClient(WebViewClient client) {
            this.client = client;
            return this;
        }

        public Builder setWebChromeClient(WebChromeClient chrome) {
            this.chrome = chrome;
            return this;
        }

        public Builder createAgentWeb() {
            return this;
        }

        public Builder ready() {
            return this;
        }

        public AgentWeb go(String url) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            WebView web = new WebView(parent.getContext());
            web.getSettings().setJavaScriptEnabled(true);
            web.getSettings().setDomStorageEnabled(true);
            web.setWebViewClient(client);
            web.setWebChromeClient(chrome);
            frame.addView(web, -1, -1);
            if (color != 0) {
                ProgressBar bar = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleHorizontal);
                bar.setProgressTintList(ColorStateList.valueOf(color));
                int height = (int) (2 * parent.getResources().getDisplayMetrics().density);
                frame.addView(bar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
                chrome.indicator = bar;
            }
            parent.addView(frame, params);
            web.loadUrl(url);
            return new AgentWeb(web);
        }
    }
}
