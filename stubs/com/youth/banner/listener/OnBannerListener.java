// Stand-in for Banner 1.4.x (com.youth.banner), not served: told the position of a clicked page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
