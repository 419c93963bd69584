/*
 * Forwards a click to a BannerSlideAdapter static handler together with the Banner the listener
 * was built for. The handler is chosen by the stored action.
 */
package com.talderia.ui.home;

import android.view.View;

import com.talderia.model.banner.Banner;

public final class BannerClickListener implements View.OnClickListener {
    public final int action;
    public final BannerSlideAdapter adapter;
    public final Banner banner;

    public BannerClickListener(BannerSlideAdapter adapter, Banner banner, int action) {
        this.action = action;
        this.adapter = adapter;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is treated as an image click. Any other value, for example 1, runs
        // onBannerItemClick.
        switch (action) {
            case 0:
                BannerSlideAdapter.onBannerImageClick(this.adapter, this.banner, view);
                return;
            default:
                BannerSlideAdapter.onBannerItemClick(this.adapter, this.banner, view);
                return;
        }
    }
}
