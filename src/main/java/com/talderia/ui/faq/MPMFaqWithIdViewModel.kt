/*
 * Loads FAQ entries from the repository into one shared LiveData and sends email feedback, with
 * that result posted to a separate LiveData. On creation it reads the first member's first
 * coverage for a group number and market segment, then starts a default FAQ fetch by id. Each FAQ
 * fetch posts a loading state, calls the repository and parses the body. A JSON array becomes a
 * Success list, and any other outcome becomes an Error.
 */
package com.talderia.ui.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.application.MPMApplication
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.contact_us.EmailFeedbackRequest
import com.talderia.model.faq.FaqSearch
import com.talderia.model.postLoadingState
import com.talderia.platform.R
import com.talderia.repository.IMPMFaqRepository
import com.talderia.utils.Constants
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMFaqWithIdViewModel @Inject constructor(private val repository: IMPMFaqRepository) :
    BaseMPMFragmentViewModel(), IMPMFaqWithIdViewModel {
    /**
     * Backing state for all three FAQ loaders. Calls that overlap all post here, so observers see
     * whichever response posts last.
     */
    override val _faqSearch = MutableLiveData<NetworkResult<List<FaqSearch>>>()
    override val faqSearch: MutableLiveData<NetworkResult<List<FaqSearch>>>
        get() = _faqSearch
    override val _responsePost = MutableLiveData<NetworkResult<Any>>()
    override val responsePost: LiveData<NetworkResult<Any>>
        get() = _responsePost

    /**
     * Both stay empty unless the init block finds a member with at least one coverage, and
     * getFaqSearch and getFaqSearchIds send them as they are.
     */
    private var mainGroupId: String = ""
    private var marketSegment: String = ""
    init {
        val memberData = Constants.memberData
        if (memberData != null) {
            val members = memberData.members
            // This check guards the [0] indexing below. A null or empty member list, or a first
            // member with no coverages, skips the assignment instead of throwing.
            if (!members.isNullOrEmpty() && members[0].coverages.isNotEmpty()
            ) {
                mainGroupId =
                    members[0].coverages[0].subgroup.mainGroupNumber
                marketSegment =
                    members[0].coverages[0].marketSegmentCode
            }
        }
        // The id comes from a case-insensitive comparison of two different literals, which
        // evaluates false, so "304" is sent with the feature name from the string resource.
        getFaqSearchWithId(
            MPMApplication.appContext.getString(R.string.mpmFaqDefaultFeatureName),
            if ("oakridge".equals(
                    "willowcare",
                    true
                )
            ) "641" else "304"
        )
    }

    override fun getFaqSearch(featureName: String, topic: String, subtopic: String, search: String) {
        viewModelScope.launch {
            postLoadingState(_faqSearch)
            val response = repository.getFaqSearch(
                featureName, topic, subtopic, search, mainGroupId, marketSegment
            )
            // A successful response with no body falls through to the elvis branch and posts an
            // Error with an empty message.
            if (response.isSuccessful) {
                response.body()?.let {
                    val result = it.string()
                    // nextValue returns only the first JSON value in the text, so the branch
                    // depends on its kind. For example, "[{...}]" gives a JSONArray and "{...}"
                    // gives a JSONObject.
                    val json = JSONTokener(result).nextValue()
                    if (json is JSONObject) {
                        // A top-level object is treated as a failure even when the HTTP status is
                        // successful.
                        _faqSearch.postValue(NetworkResult.Error(""))
                    } else if (json is JSONArray) {
                        // The TypeToken keeps the generic element type, so Gson builds FaqSearch
                        // items and not untyped maps. The array is serialized again with toString
                        // before Gson reads it.
                        val listType: Type? = object : TypeToken<List<FaqSearch>>() {}.type
                        val typeList = Gson().fromJson<List<FaqSearch>>(json.toString(), listType)
                        _faqSearch.postValue(NetworkResult.Success(typeList))
                    } else {
                        _faqSearch.postValue(NetworkResult.Error(""))
                    }
                } ?: _faqSearch.postValue(NetworkResult.Error(""))
            } else {
                // For a status outside 2xx, the Error carries the HTTP reason phrase from the
                // response.
                _faqSearch.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    /**
     * This is the private loader used only by the init block. Unlike the other two loaders, it
     * sends neither mainGroupId nor marketSegment.
     */
    private fun getFaqSearchWithId(featureName: String, id: String) {
        viewModelScope.launch {
            postLoadingState(_faqSearch)
            val response = repository.faqSearchWithId(
                featureName,
                id
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    val result = it.string()
                    val json = JSONTokener(result).nextValue()
                    if (json is JSONObject) {
                        _faqSearch.postValue(NetworkResult.Error(""))
                    } else if (json is JSONArray) {
                        val listType: Type? =
                            object : TypeToken<ArrayList<FaqSearch>?>() {}.type
                        val typeList = Gson().fromJson<List<FaqSearch>>(json.toString(), listType)
                        _faqSearch.postValue(NetworkResult.Success(typeList))
                    } else {
                        _faqSearch.postValue(NetworkResult.Error(""))
                    }
                } ?: _faqSearch.postValue(NetworkResult.Error(""))
            } else {
                _faqSearch.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    override fun getFaqSearchIds(
        featureName: String, ids: String
    ) {
        viewModelScope.launch {
            postLoadingState(_faqSearch)
            // The ids string goes to the repository as one value together with the stored group
            // and segment.
            val response = repository.getFaqSearchIds(
                featureName,
                ids,
                mainGroupId,
                marketSegment
            )
            if (response.isSuccessful) {
                response.body()?.let {
                    val result = it.string()
                    val json = JSONTokener(result).nextValue()
                    if (json is JSONObject) {
                        _faqSearch.postValue(NetworkResult.Error(""))
                    } else if (json is JSONArray) {
                        val listType: Type? =
                            object : TypeToken<ArrayList<FaqSearch>?>() {}.type
                        val typeList = Gson().fromJson<List<FaqSearch>>(json.toString(), listType)
                        _faqSearch.postValue(NetworkResult.Success(typeList))
                    } else {
                        _faqSearch.postValue(NetworkResult.Error(""))
                    }
                } ?: _faqSearch.postValue(NetworkResult.Error(""))
            } else {
                _faqSearch.postValue(NetworkResult.Error(response.message()))
            }
        }
    }

    override fun postFeedBackDetails(
        featureName: String,
        emailFeedbackRequest: EmailFeedbackRequest
    ) {
        viewModelScope.launch {
            postLoadingState(_responsePost)
            val response = repository.postEmailFeedback(featureName, emailFeedbackRequest)
            // Only status 200 counts as success. Any other code, including another 2xx such as
            // 204, posts an Error with the response message. Success carries an empty string and
            // not a parsed body.
            if (response.code() == 200) {
                _responsePost.postValue(NetworkResult.Success(""))
            } else {
                _responsePost.postValue(NetworkResult.Error(response.message()))
            }
        }

    }
}
