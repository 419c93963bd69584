/*
 * Forwards a call-to-action click to one of five BannerSlideAdapter static handlers. It passes
 * along the BannerCta, its label string and the owning Banner, all captured when the listener was
 * built. The action integer alone selects the handler, so one class serves every CTA button of a
 * banner slide.
 */
package com.talderia.ui.home;

import android.view.View;

import com.talderia.model.banner.Banner;
import com.talderia.model.banner.BannerCta;

public final class BannerCtaClickListener implements View.OnClickListener {
    public final int action;
    public final BannerSlideAdapter adapter;
    public final BannerCta cta;
    /**
     * Taken from the constructor's str argument and handed unchanged to whichever handler runs.
     */
    public final String label;
    public final Banner banner;

    public BannerCtaClickListener(BannerSlideAdapter adapter, BannerCta cta, String str, Banner banner, int action) {
        this.action = action;
        this.adapter = adapter;
        this.cta = cta;
        this.label = str;
        this.banner = banner;
    }

    @Override
    public final void onClick(View view) {
        // The mapping does not follow the handler names' numbers: 0 runs onCtaClickTwo, 1
        // onCtaClickOne, 2 onCtaClickThree and 3 onCtaClickFive. Any other value, such as 4 or -1,
        // runs onCtaClickFour.
        switch (action) {
            case 0: {
                BannerSlideAdapter.onCtaClickTwo(this.adapter, this.cta, this.label, this.banner, view);
                return;
            }
            case 1: {
                BannerSlideAdapter.onCtaClickOne(this.adapter, this.cta, this.label, this.banner, view);
                return;
            }
            case 2: {
                BannerSlideAdapter.onCtaClickThree(this.adapter, this.cta, this.label, this.banner, view);
                return;
            }
            case 3: {
                BannerSlideAdapter.onCtaClickFive(this.adapter, this.cta, this.label, this.banner, view);
                return;
            }
            default: {
                BannerSlideAdapter.onCtaClickFour(this.adapter, this.cta, this.label, this.banner, view);
                return;
            }
        }
    }
}
