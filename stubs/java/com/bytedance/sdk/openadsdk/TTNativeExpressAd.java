// Stand-in for the CSJ ad SDK (no ads here): a loaded express ad.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    void render();

    View getExpressAdView();
}
