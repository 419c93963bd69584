/*
 * Contract for sending email feedback: postFeedbackDetails submits the request, and the untyped
 * result arrives on responseEmailFeedback.
 */
package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import com.talderia.api.NetworkResult
import com.talderia.base.IBaseMPMFragmentViewModel
import com.talderia.model.contact_us.EmailFeedbackRequest

interface IMPMEmailUsFeedbackViewModel : IBaseMPMFragmentViewModel {
    fun postFeedbackDetails(
        userId: String,
        emailFeedbackRequestModel: EmailFeedbackRequest
    )

    val responseEmailFeedback: LiveData<NetworkResult<Any>>
}
