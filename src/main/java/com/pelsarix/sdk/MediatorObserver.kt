/*
 * Callback that receives a source LiveData, a MediatorLiveData target and the source's possibly
 * null value.
 */
package com.pelsarix.sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

internal fun interface MediatorObserver<IN, OUT> {
	fun run(source: LiveData<IN>, target: MediatorLiveData<OUT>, value: IN?)
}
