// Stand-in for Tencent GDT's com.qq.e.ads.cfg.VideoOption (the SDK is not served): the builder
// calls the app makes; the placeholder ad plays no video, so the options are not kept.
package com.qq.e.ads.cfg;

public class VideoOption {

    public static class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
