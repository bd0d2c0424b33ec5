/*
 * Tab that hosts a web page in AgentWeb, filling the fragment's root layout and loading one fixed
 * feed URL. A custom WebViewClient routes each navigation through overrideUrl. A WebChromeClient
 * sends new-window requests to an external app instead of opening a window. The embedded browser's
 * pause, resume and destroy follow fragment hide and show and view destruction. isCanBack lets the
 * host decide whether a back press should leave the page.
 */
package com.lorneria.zldwj.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lorneria.zldwj.R;
import com.lorneria.zldwj.base.BaseFragment;
import com.lorneria.zldwj.databinding.FragmentVideoBinding;
import com.lorneria.zldwj.viewmodel.NoViewModel;

public class VideoFragment extends BaseFragment<NoViewModel, FragmentVideoBinding> {

    private AgentWeb mAgentWeb;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Programmatic loads do not pass through shouldOverrideUrlLoading, so the check is
                // repeated here and a matching URL is stopped once it has started.
                Uri uri = Uri.parse(url);
                if (overrideUrl(uri)) {
                    view.stopLoading();
                } else {
                    super.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                if (overrideUrl(uri)) {
                    // Returning true cancels the navigation inside the WebView.
                    return true;
                } else {
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            //判断url是否需要不进行加载
            private boolean overrideUrl(Uri uri) {
                // Returns false for every URI, so both hooks fall through to default loading.
                return false;
            }


        };
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onCreateWindow(final WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The extra holds the target of the link that was hit; when it is null there is no
                // link, and no window is opened.
                final String url = view.getHitTestResult().getExtra();
                if (url == null) {
                    return false;
                }
                Context context = view.getContext();
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                try {
                    // The URL is handed to whichever app handles its scheme.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles the link's scheme; the window is dropped.
                    e.printStackTrace();
                }
                // Returning false tells the WebView that no new window was created, so resultMsg
                // is never used and the current page stays loaded.
                return false;
            }
        };
        // The cast requires the binding root to be a LinearLayout; the web view is added to it at
        // full size with a fixed-colour progress indicator.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) bindingView.getRoot(), new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator(0xffff009e)
                .setWebViewClient(webViewClient)
                .setWebChromeClient(webChromeClient)
                .createAgentWeb()
                .ready()
                .go("https://cpu.baidu.com/1094/APP_ID?scid=107005");

    }

    public boolean isCanBack() {
        // AgentWeb.back() returns true when it stepped back in web history, so this returns true
        // only when there is no page to go back to and the host should handle back itself.
        return !mAgentWeb.back();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The web view is torn down before the fragment view goes away.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing the fragment between tabs does not pause it, so the web view is
        // paused and resumed here to match its visibility.
        if (hidden) {
            mAgentWeb.getWebLifeCycle().onPause();
        } else {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public int setContent() {
        return R.layout.fragment_video;
    }

}
