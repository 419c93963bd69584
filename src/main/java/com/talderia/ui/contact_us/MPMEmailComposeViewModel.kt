package com.talderia.ui.contact_us

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.contact_us.ComposeEmailResponse
import com.talderia.model.contact_us.EmailCompose
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.model.digital_content_list.EmailUsCategory
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository
import com.talderia.utils.Constants
import com.talderia.utils.HCCHelper
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.json.JSONTokener

/**
 * New secure message: loads the email-us categories (with their sub-categories, header and
 * emergency messages) from the digital contents, keeps the member's draft across view recreation,
 * and sends the new conversation.
 */
@HiltViewModel
class MPMEmailComposeViewModel @Inject constructor(
    private val repository: IMPMContactUsRepository,
    private val repositoryDigitalContents: IMPMDigitalContentsRepository
) : BaseMPMFragmentViewModel(), IMPMEmailComposeViewModel {

    private val _savedEmailCompose = MutableLiveData<EmailCompose>()
    override val savedEmailCompose: LiveData<EmailCompose>
        get() = _savedEmailCompose

    /**
     * Kept (not a single event) so that a recreated view reuses the loaded categories.
     */
    private val _responseEmailCategories = MutableLiveData<NetworkResult<ArrayList<EmailUsCategory>>>()
    override val responseEmailCategories: LiveData<NetworkResult<ArrayList<EmailUsCategory>>>
        get() = _responseEmailCategories

    private val _responseComposeMsg = SingleLiveEvent<NetworkResult<ComposeEmailResponse>>()
    override val responseComposeMsg: LiveData<NetworkResult<ComposeEmailResponse>>
        get() = _responseComposeMsg

    /**
     * @param categoryId the feature (layout) name the digital contents are asked for
     * @param isInnerBox the HCC email-us sidebar flag; with HCC email us enabled the HCC category
     * list is read, otherwise the member-portal one
     */
    override fun getEmailUsCategoryAndSubCategory(categoryId: String, isInnerBox: Boolean) {
        viewModelScope.launch {
            _responseEmailCategories.postValue(NetworkResult.Loading())
            val key = if (HCCHelper.isHCCEmailUsEnabled(isInnerBox)) HCC_EMAIL_US_CATEGORIES_KEY else EMAIL_US_CATEGORIES_KEY
            try {
                val response = repositoryDigitalContents.getDigitalContents(categoryId)
                if (!response.isSuccessful) {
                    val message = response.raw().message
                    _responseEmailCategories.postValue(NetworkResult.Error(message))
                    trackAPIErrorWithDynatrace(message, "getEmailUsCategoryAndSubCategory")
                    return@launch
                }
                val json = response.body()?.string()?.let { JSONTokener(it).nextValue() }
                if (json !is JSONObject) {
                    _responseEmailCategories.postValue(NetworkResult.Error(""))
                    return@launch
                }
                val digitalContents: DigitalContents =
                    Gson().fromJson(json.toString(), object : TypeToken<DigitalContents>() {}.type)
                Constants.digitalContents = digitalContents
                val categories: ArrayList<EmailUsCategory> =
                    digitalContents.data[key]?.description?.let {
                        Gson().fromJson(it, object : TypeToken<ArrayList<EmailUsCategory>>() {}.type)
                    } ?: arrayListOf()
                _responseEmailCategories.postValue(NetworkResult.Success(categories))
            } catch (e: Exception) {
                _responseEmailCategories.postValue(NetworkResult.Error(""))
                trackAPIErrorWithDynatrace(e.message, "getEmailUsCategoryAndSubCategory")
            }
        }
    }

    /**
     * @param userId the feature name
     * @param userDetailId the customer-service category of the selected category or sub-category
     * @param categoryId the subject
     * @param subCategoryId the message
     */
    override fun sendComposeMessage(
        userId: String,
        userDetailId: String,
        categoryId: String,
        subCategoryId: String
    ) {
        viewModelScope.launch {
            _responseComposeMsg.postValue(NetworkResult.Loading())
            try {
                val response = repository.sendComposeEmail(userId, userDetailId, categoryId, subCategoryId, Constants.EMAIL_ID)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    _responseComposeMsg.postValue(NetworkResult.Success(body))
                } else {
                    _responseComposeMsg.postValue(NetworkResult.Error(response.raw().message))
                    trackAPIErrorWithDynatrace(response.raw().message, "sendComposeMessage")
                }
            } catch (e: Exception) {
                _responseComposeMsg.postValue(NetworkResult.Error(e.message))
                trackAPIErrorWithDynatrace(e.message, "sendComposeMessage")
            }
        }
    }

    override fun saveEmailComposeData(emailCompose: EmailCompose?) {
        _savedEmailCompose.value = emailCompose
    }

    private fun trackAPIErrorWithDynatrace(message: String?, methodName: String) {
        message?.let {
            reportDynatraceError(MPMEmailComposeViewModel::class.java, DynatraceManager, it, methodName)
        }
    }

    companion object {
        /** Digital-content keys whose description holds the category list as JSON. */
        const val EMAIL_US_CATEGORIES_KEY = "email_us_category_list"
        const val HCC_EMAIL_US_CATEGORIES_KEY = "hcc_email_us_category_list"
    }
}
