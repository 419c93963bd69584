package com.talderia.ui.home

import com.talderia.model.postErrorState

/**
 * Triggers if an empty response for coverage of HNJH returned.
 */
private class EmptyCoverageForHnjhResponseHandler(
    private val model: MPMHomeViewModel
) : (() -> Unit) {
    /**
     * Posts an error state so empty coverage responses still reach observers.
     */
    override fun invoke() {
        model._responseCoverageForHNJH.postErrorState("Empty Response")
    }
}
