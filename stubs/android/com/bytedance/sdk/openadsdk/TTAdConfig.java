// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdConfig (the SDK is not served): the
// init settings; the stand-in needs none of them.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
