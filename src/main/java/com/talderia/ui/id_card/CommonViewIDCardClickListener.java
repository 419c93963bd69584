/*
 * Routes clicks from the views of CommonViewIDCardFragment to ten static handlers on that
 * fragment. The handler is picked by the index given at construction, so one class serves every
 * button and each view gets its own instance.
 */
package com.talderia.ui.id_card;

import android.view.View;

public final class CommonViewIDCardClickListener implements View.OnClickListener {
    public final int index;
    public final CommonViewIDCardFragment fragment;

    public CommonViewIDCardClickListener(CommonViewIDCardFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CommonViewIDCardFragment f = this.fragment;
        // Indices 0 to 8 each map to exactly one handler, from proof of coverage through email.
        // Index 9 and every value outside 0 to 8, including negatives, reach navigateToCallUs. A
        // new action therefore needs its own case added before default, or it would silently call
        // the call-us handler.
        switch (i) {
            case 0:
                CommonViewIDCardFragment.navigateToProofOfCoverage(f, view);
                break;
            case 1:
                CommonViewIDCardFragment.onGoogleWalletClick(f, view);
                break;
            case 2:
                CommonViewIDCardFragment.onFlipCardClick(f, view);
                break;
            case 3:
                CommonViewIDCardFragment.onEnlargeCardClick(f, view);
                break;
            case 4:
                CommonViewIDCardFragment.hideBanner(f, view);
                break;
            case 5:
                CommonViewIDCardFragment.hideAddToWalletBanner(f, view);
                break;
            case 6:
                CommonViewIDCardFragment.navigateToFaq(f, view);
                break;
            case 7:
                CommonViewIDCardFragment.navigateToChatWithUs(f, view);
                break;
            case 8:
                CommonViewIDCardFragment.navigateToEmailUs(f, view);
                break;
            default:
                CommonViewIDCardFragment.navigateToCallUs(f, view);
                break;
        }
    }
}
