// Stand-in for Tencent GDT's com.qq.e.ads.nativ.ADSize (the SDK is not served): only the
// constructor and constants the app uses; the stand-in ad ignores the size.
package com.qq.e.ads.nativ;

public class ADSize {
    public static final int FULL_WIDTH = -1;
    public static final int AUTO_HEIGHT = -2;

    public ADSize(int width, int height) {
    }
}
