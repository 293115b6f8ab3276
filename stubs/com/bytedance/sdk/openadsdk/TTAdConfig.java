// Stand-in for the Pangle (CSJ) ad SDK (not served): SDK settings; no ad is served, so nothing of them is kept.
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
