/*
 * Loads a single express banner through TTAdSdk at the container's width and puts its view into
 * the container. A load error clears the container and logs the code and message. Each call to
 * loadAd makes a new request and replaces whatever the container held when an ad arrives.
 */
package com.lorneria.zldwj.ad;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * One CSJ express banner for a container; on error the container is left empty.
 */
public class CsjNativeAd {

    private static final String TAG = "CsjNativeAd";
    private final Activity activity;
    private final ViewGroup container;

    public CsjNativeAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void loadAd() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Before the first layout the container has no width yet; the screen width is used then.
        int width = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        AdSlot slot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_BANNER_ID")
                .setExpressViewAcceptedSize(width / metrics.density, 0)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                container.removeAllViews();
                Log.e(TAG, "banner load failed: " + code + " " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list leaves the container exactly as it was.
                if (ads == null || ads.isEmpty()) {
                    return;
                }
                // Only the first ad in the list is used. render() is called on it before its view
                // is added.
                TTNativeExpressAd ad = ads.get(0);
                ad.render();
                container.removeAllViews();
                container.addView(ad.getExpressAdView());
            }
        });
    }

}
