// Stands in for com.youth.banner.listener.OnBannerListener (youth Banner 1.4.x, not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the image that was shown when the banner was tapped */
    void OnBannerClick(int position);
}
