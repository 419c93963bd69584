package com.talderia.ui.feature_specific_banner;

import android.view.View;

import com.talderia.model.banner.BannerCta;

/**
 * Serves both the CTA button and its link. The dispatch id picks which adapter handler receives
 * the captured cta.
 */
public final class BannerCtaClickListener implements View.OnClickListener {
    public final int $$dispatchId;
    public final BannerAdapter adapter;
    public final BannerCta cta;

    public BannerCtaClickListener(BannerAdapter bannerAdapter, BannerCta bannerCta, int i) {
        this.$$dispatchId = i;
        this.adapter = bannerAdapter;
        this.cta = bannerCta;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$$dispatchId;
        BannerCta bannerCta = this.cta;
        BannerAdapter bannerAdapter = this.adapter;
        switch (i) {
            case 0:
                BannerAdapter.onCtaClick(bannerAdapter, bannerCta, view);
                return;
            // Any id other than 0 runs the link handler.
            default:
                BannerAdapter.onCtaLinkClick(bannerAdapter, bannerCta, view);
                return;
        }
    }
}
