/*
 * Supplies CreationExtras on demand, preferring a caller-given producer and otherwise using the
 * Fragment's activity-level extras.
 */
package com.talderia.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.talderia.model.activityCreationExtras

internal class ActivityViewModelsExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?, private val activityViewModels: Fragment
) : () -> CreationExtras {
    /**
     * The fallback runs only when extrasProducer is null.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activityViewModels.activityCreationExtras()
}
