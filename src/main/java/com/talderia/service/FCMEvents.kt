/*
 * Holds one app-wide LiveData that carries each new push token to its observers.
 */
package com.talderia.service

import androidx.lifecycle.MutableLiveData

object FCMEvents {
    val tokenEvent : MutableLiveData<String> by lazy { MutableLiveData() }
}
