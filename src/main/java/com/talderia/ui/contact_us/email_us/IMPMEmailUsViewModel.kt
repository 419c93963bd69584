/*
 * Declares the email-us view-model contract: a Context-based category list plus two
 * fire-and-forget requests whose outcomes arrive only through the matching LiveData getters.
 */
package com.talderia.ui.contact_us.email_us

import android.content.Context

import androidx.lifecycle.LiveData

import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.NotificationpreferencecontactItem
import com.talderia.model.contact_us.ContactSummeryRequest
import com.talderia.model.contact_us.EmailUsRequest

interface IMPMEmailUsViewModel : IBaseMPMFragmentViewModel {
    fun getCategoriesList(context: Context): Array<String>

    /**
     * Returns nothing; observe getContactSummeryResponse for the outcome.
     */
    fun getContactSummery(featureName: String, contactSummeryRequest: ContactSummeryRequest)

    fun getContactSummeryResponse(): LiveData<NetworkResult<List<NotificationpreferencecontactItem>>>

    fun getResponseSendMsg(): LiveData<NetworkResult<Any>>

    /**
     * Returns nothing; observe getResponseSendMsg for the outcome.
     */
    fun sendEmailUs(featureName: String, emailUsRequest: EmailUsRequest)
}
