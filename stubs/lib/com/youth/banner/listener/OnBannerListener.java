// Stand-in for the Banner 1.x library (com.youth.banner.listener.OnBannerListener), which no
// registry serves: told the position of the page the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
