// Stand-in for the CSJ ad SDK (no ads here): the constants the app names.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int NETWORK_STATE_WIFI = 4;
}
