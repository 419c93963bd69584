package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.talderia.model.activityCreationExtras

/**
 * Supplies the given creation extras, falling back to the hosting activity's default ones.
 */
class ActivityCreationExtrasProducer(
    private val normalCreationExtrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A given producer always wins; the activity's default extras are read only when none was
     * passed.
     */
    override fun invoke(): CreationExtras = normalCreationExtrasProducer?.invoke() ?: fragment.activityCreationExtras()
}
