/*
 * Receives SMS Retriever broadcasts and forwards the outcome to a listener. On success it passes
 * the consent intent from the extras, and on timeout it calls the failure callback. Other actions
 * are ignored, as are a missing status and any status code other than these two.
 */
package com.talderia.auth.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

open class SMSReceiver : BroadcastReceiver() {

    /**
     * Must be set before broadcasts arrive; while it is null, results are dropped.
     */
    var smsBroadcastReceiverListener: SmsBroadcastReceiverListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            // Throws if a retrieved-SMS broadcast carries no extras.
            val extras = intent.extras!!
            val status: Status? = extras.get(SmsRetriever.EXTRA_STATUS) as Status?
            when (status?.statusCode) {
                null -> {

                }
                CommonStatusCodes.SUCCESS -> {
                    // A success that carries no consent intent calls neither callback.
                    val consentIntent: Intent? = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                    consentIntent?.let {
                        smsBroadcastReceiverListener?.onSuccess(it)
                    }

                }
                CommonStatusCodes.TIMEOUT -> {
                    smsBroadcastReceiverListener?.onFailure()
                }
            }
        }
    }
}
