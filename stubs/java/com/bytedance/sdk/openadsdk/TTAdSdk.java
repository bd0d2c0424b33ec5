// Stand-in for the CSJ ad SDK (no ads here): init always succeeds, every ad request answers "no fill".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return context -> (slot, listener) -> listener.onError(20001, "no fill");
    }
}
