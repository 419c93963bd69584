/*
 * Forwards each click on a view to the static BannerAdapterAuth.onBannerClick, passing the clicked
 * view.
 */
package com.talderia.auth.banner;

import android.view.View;

public final class BannerAuthClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        BannerAdapterAuth.onBannerClick(view);
    }
}
