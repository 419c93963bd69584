package com.talderia.paymentandbillings.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.talderia.model.activityCreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) :
    () -> CreationExtras {
    /**
     * The producer's result is non-null, so the activity's default extras are used only when no
     * extrasProducer is given.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.activityCreationExtras("requireActivity().defaultViewModelCreationExtras")
    }
}
