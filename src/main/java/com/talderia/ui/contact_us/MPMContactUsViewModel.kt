package com.talderia.ui.contact_us

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talderia.R
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.contact_us.ContactUsItem
import com.talderia.model.contact_us.ContactUsItems
import com.talderia.model.contact_us.EmailCountResponse
import com.talderia.repository.IMPMContactUsRepository
import com.talderia.ui.visibility.VisibilityManager
import com.talderia.utils.HCCHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Contact-us hub: the ways to reach member services that the member's features allow (call, chat,
 * secure messages with their unread count), and the self-help entries (FAQ, glossary).
 */
@HiltViewModel
class MPMContactUsViewModel @Inject constructor(
    private val repository: IMPMContactUsRepository
) : BaseMPMFragmentViewModel(), IMPMContactUsViewModel {

    private val _responseEmailCount = MutableLiveData<NetworkResult<EmailCountResponse>>()
    override val responseEmailCount: LiveData<NetworkResult<EmailCountResponse>>
        get() = _responseEmailCount

    override fun getListData(context: Context): ArrayList<ContactUsItem> {
        val list = ArrayList<ContactUsItem>()
        if (isVisible(context, R.string.callUsFeatureId)) {
            list.add(ContactUsItem(context.getString(R.string.callus)))
        }
        if (isVisible(context, R.string.serviceChatFeatureId) ||
            isVisible(context, R.string.technicalSupportChatFeatureId) ||
            isVisible(context, R.string.healthGuideChatFeatureId)
        ) {
            list.add(ContactUsItem(context.getString(R.string.chat_with_us)))
        }
        if (isVisible(context, R.string.emailUsFeatureId) ||
            HCCHelper.isHCCEmailUsEnabled(isVisible(context, R.string.hccEmailUsFeatureId))
        ) {
            list.add(ContactUsItem(context.getString(R.string.email_us)))
        }
        return list
    }

    override fun getLearningItemListData(context: Context): ArrayList<ContactUsItems> {
        val list = ArrayList<ContactUsItems>()
        if (isVisible(context, R.string.faqDefaultFeatureId)) {
            list.add(ContactUsItems(context.getString(R.string.title_faq), ""))
        }
        list.add(ContactUsItems(context.getString(R.string.glossary), ""))
        list.add(ContactUsItems(context.getString(R.string.feedback), ""))
        return list
    }

    override fun getEmailCount(userId: String) {
        viewModelScope.launch {
            _responseEmailCount.postValue(NetworkResult.Loading())
            try {
                val response = repository.getUnreadEmailCount(userId)
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    _responseEmailCount.postValue(NetworkResult.Success(body))
                } else {
                    _responseEmailCount.postValue(NetworkResult.Error(response.raw().message))
                }
            } catch (e: Exception) {
                _responseEmailCount.postValue(NetworkResult.Error(e.message))
            }
        }
    }

    private fun isVisible(context: Context, featureId: Int): Boolean =
        VisibilityManager.checkVisibilityForFeature(context.getString(featureId))
}
