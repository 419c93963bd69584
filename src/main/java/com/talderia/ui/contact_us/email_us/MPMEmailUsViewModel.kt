/*
 * Backs the email-us screen by supplying category labels and running two network calls in
 * viewModelScope: one fetches contact-summary items from the notification repository, the other
 * sends the email request through the contact-us repository. Each call posts its outcome into its
 * own SingleLiveEvent, exposed read-only through the LiveData getters, so the UI has to observe
 * those getters to see results. Failed HTTP statuses and parse exceptions are posted as
 * NetworkResult errors and reported to Dynatrace. Only the send path posts a loading state first.
 */
package com.talderia.ui.contact_us.email_us

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.NotificationpreferencecontactItem
import com.talderia.model.contact_us.ContactSummeryRequest
import com.talderia.model.contact_us.EmailUsRequest
import com.talderia.model.contact_us.EmailUsResponse
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.repository.IMPMNotificationRepository
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.SingleLiveEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMEmailUsViewModel @Inject constructor(
    private val repository: IMPMContactUsRepository,
    private val notificationRepository: IMPMNotificationRepository
) : BaseMPMFragmentViewModel(),
    IMPMEmailUsViewModel {

    /**
     * Typed as Any so that loading, error and the parsed EmailUsResponse all fit in the same
     * stream.
     */
    private val _responseSendMsg: SingleLiveEvent<NetworkResult<Any>> = SingleLiveEvent<NetworkResult<Any>>()
    private val _contactSummeryResponse: SingleLiveEvent<NetworkResult<List<NotificationpreferencecontactItem>>> =
        SingleLiveEvent<NetworkResult<List<NotificationpreferencecontactItem>>>()

    /**
     * Reports an API error message to Dynatrace, tagged with the name of the calling method.
     * Nothing is reported when the message is null.
     *
     * @param errorMessage The error message from the API response or exception.
     * @param methodName   The name of the method where the error occurred.
     */
    private fun trackAPIErrorWithDynatrace(errorMessage: String?, methodName: String) {
        errorMessage?.let {
            reportDynatraceError(MPMEmailUsViewModel::class.java, DynatraceManager, it, methodName)
        }
    }

    override fun getCategoriesList(mContext: Context): Array<String> {
        // DSNP users who are signed in get six categories. Everyone else gets the same six in the
        // same order plus the pharmacy prior-auth exception entry, seven in all.
        return if (MPMPlatformConstants.isDSNPUserLoggedIn) {
            arrayOf(
                mContext.getString(R.string.benefits),
                mContext.getString(R.string.enrollment),
                mContext.getString(R.string.find_doctor_hospital),
                mContext.getString(R.string.provider_billing),
                mContext.getString(R.string.id_card),
                mContext.getString(R.string.pcp_change)
            )
        } else {
            arrayOf(
                mContext.getString(R.string.benefits),
                mContext.getString(R.string.enrollment),
                mContext.getString(R.string.find_doctor_hospital),
                mContext.getString(R.string.provider_billing),
                mContext.getString(R.string.id_card),
                mContext.getString(R.string.pcp_change),
                mContext.getString(R.string.pharmacy_prior_auth_exception)
            )
        }
    }

    override fun getContactSummery(
        featureName: String,
        request: ContactSummeryRequest
    ) {
        // Unlike sendEmailUs, no loading state is posted before this request.
        viewModelScope.launch {
            val response =
                notificationRepository.getContactSummery(featureName, request)
            if (response.isSuccessful) {
                val responseObject = response.body()
                if (responseObject != null) {
                    _contactSummeryResponse.postValue(NetworkResult.Success(responseObject))
                } else {
                    // A 2xx status with an empty body is still an error, with an empty message and
                    // no Dynatrace report.
                    postErrorEvent("", null, _contactSummeryResponse)
                }
            } else {
                // The error text is the raw HTTP status message, which can be blank; the same text
                // is then reported.
                _contactSummeryResponse.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, "getContactSummery")
            }
        }
    }

    override fun getContactSummeryResponse(): LiveData<NetworkResult<List<NotificationpreferencecontactItem>>> {
        return _contactSummeryResponse
    }

    override fun getResponseSendMsg(): LiveData<NetworkResult<Any>> {
        return _responseSendMsg
    }

    override fun sendEmailUs(featureName: String, request: EmailUsRequest) {
        viewModelScope.launch {
            // Observers see a loading state before the success or error result for this send.
            postLoadingEvent(_responseSendMsg)
            val response = repository.sendEmailUs(featureName, request)

            if (response.isSuccessful) {
                val responseObject = response.body()
                if (responseObject != null) {
                    try {
                        // The body is read once as text and tokenized. nextValue returns the first
                        // JSON value, which may be an object, array, string or number.
                        val jsonObject = JSONTokener(responseObject.string()).nextValue()
                        if (jsonObject is JSONObject) {
                            // The value is re-serialized and mapped with Gson; the TypeToken
                            // supplies the EmailUsResponse target type.
                            val type = object : TypeToken<EmailUsResponse>() {}.type
                            val receipt: EmailUsResponse =
                                Gson().fromJson(jsonObject.toString(), type)
                            _responseSendMsg.postValue(NetworkResult.Success(receipt))
                        } else {
                            // A top-level value that is not an object, such as an array or a bare
                            // string, becomes an Error with an empty message and is not reported.
                            _responseSendMsg.postValue(NetworkResult.Error(""))
                        }
                    } catch (e: Exception) {
                        postErrorEvent("", null, _responseSendMsg)
                        trackAPIErrorWithDynatrace(e.message, "sendEmailUs")
                    }
                } else {
                    // An empty body on a success status gets the same generic error, with no
                    // report.
                    postErrorEvent("", null, _responseSendMsg)
                }
            } else {
                // A non-2xx status posts the raw status text as the error and reports it under
                // this method's name.
                _responseSendMsg.postValue(NetworkResult.Error(response.raw().message))
                trackAPIErrorWithDynatrace(response.raw().message, "sendEmailUs")
            }
        }
    }
}
