/*
 * Resolves creation extras on each call: the producer's output if it is present and non-null, else
 * the activity's defaults.
 */
package com.talderia.ui.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class HorizonBlueActivityViewModelExtrasProducer3(private val extrasProducer: Function0<CreationExtras?>?, private val activity: ComponentActivity): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
