package com.talderia.ui.feature_specific_banner;

import android.view.View;

import com.talderia.model.banner.BannerCta;

/**
 * Serves both the CTA button and its link. The action id picks which adapter handler receives
 * the captured cta.
 */
public final class BannerCtaClickListener implements View.OnClickListener {
    public final int actionId;
    public final BannerAdapter adapter;
    public final BannerCta cta;

    public BannerCtaClickListener(BannerAdapter adapter, BannerCta cta, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter;
        this.cta = cta;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                BannerAdapter.onCtaClick(this.adapter, this.cta, view);
                return;
            // Any id other than 0 runs the link handler.
            default:
                BannerAdapter.onCtaLinkClick(this.adapter, this.cta, view);
                return;
        }
    }
}
