/*
 * Callbacks that SMSReceiver uses to report a consent intent or a timeout.
 */
package com.talderia.auth.utils

import android.content.Intent

interface SmsBroadcastReceiverListener {
    fun onSuccess(intent: Intent?)

    fun onFailure()
}
