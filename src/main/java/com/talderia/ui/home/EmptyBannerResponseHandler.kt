package com.talderia.ui.home

import com.talderia.model.postErrorState

/**
 * Triggers if an empty response for a banner request is encountered.
 */
private class EmptyBannerResponseHandler(private val model: MPMHomeViewModel) : (() -> Unit) {
    /**
     * Posts an error state so empty banner responses still reach observers.
     */
    override fun invoke() {
        model._responseBanner.postErrorState("Empty Response")
    }
}
