// Stand-in for Banner 1.4 (com.youth.banner.listener.OnBannerListener): told which banner page the user tapped.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
