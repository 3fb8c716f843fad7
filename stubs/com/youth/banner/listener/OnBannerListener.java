/*
 * Small working replacement of a carousel widget's tap listener (no registry serves the library).
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
