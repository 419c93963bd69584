/*
 * Backs the FAQ screen by turning repository calls into NetworkResult updates on LiveData
 * channels, one per kind of result. Each request method launches a coroutine in viewModelScope and
 * calls the injected IMPMFaqRepository. Most methods post a loading state first, then post Success
 * with the parsed body, or Error carrying either an empty message or the HTTP reason phrase from
 * the raw response. The two search methods receive an untyped body and accept only a top-level
 * JSON array, which Gson parses into FaqSearch items. The getter properties near the end return
 * the same LiveData instances as the underscore fields.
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
import com.talderia.model.faq.Attribute
import com.talderia.model.faq.FaqCategory
import com.talderia.model.faq.FaqSearch
import com.talderia.model.faq.FaqSuggestion
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.platform.R
import com.talderia.repository.IMPMFaqRepository
import com.talderia.utils.Constants

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

@HiltViewModel
class MPMFaqViewModel @Inject constructor(
    private val repository: IMPMFaqRepository
) : BaseMPMFragmentViewModel(), IMPMFaqViewModel {

    override val _responseTopics = MutableLiveData<NetworkResult<List<Attribute>>>()
    override val _responseCategory = MutableLiveData<NetworkResult<List<FaqCategory>>>()
    override val _responseSubTopics = MutableLiveData<NetworkResult<List<Attribute>>>()
    /**
     * getFaqNids, getFaqSearchIds and getFaqSearch all post here, so whichever request finishes
     * last decides what observers see, and an older reply can overwrite a newer search.
     */
    override val _faqSearch = MutableLiveData<NetworkResult<List<FaqSearch>>>()
    override val query= MutableLiveData("")


    /**
     * Declared var, so a reassignment would leave earlier observers on the old object.
     * getFaqSuggestions posts only Success or Error here, never a loading state.
     */
    override var suggList = MutableLiveData<NetworkResult<List<FaqSuggestion>>>()
    override val _responsePost = MutableLiveData<NetworkResult<Any>>()
    /**
     * Empty strings until set in init. Both are passed as the last two arguments of every
     * repository request except postEmailFeedback.
     */
    private var mainGroupId: String = ""
    private var marketSegment: String = ""

    override val keywordSearch= MutableLiveData<Boolean>()
    override val topicSearch= MutableLiveData<Boolean>()
    override val txtTopic= MutableLiveData<String>()
    override val txtSubTopic= MutableLiveData<String>()

    init {
        // Brand switch (same idiom as PrescriptionsFragment and UrgentCareFragment): the HNJH
        // build skips this preload, which reads the commercial member data.
        if (!"hnjh".equals("hnjh", ignoreCase = true)) {
            if (!Constants.memberData?.members.isNullOrEmpty() && !Constants.memberData?.members?.first()?.coverages.isNullOrEmpty()) {
                mainGroupId = Constants.memberData?.members?.first()?.coverages?.first()?.subgroup?.mainGroupNumber ?: ""
                marketSegment = Constants.memberData?.members?.first()?.coverages?.first()?.marketSegmentCode ?: ""
            }
            keywordSearch.value = true
            topicSearch.value = false
            txtTopic.value = ""
            txtSubTopic.value = ""
            getFaqNids(MPMApplication.appContext.getString(R.string.mpmFaqDefaultFeatureName))
            getFaqTopics(MPMApplication.appContext.getString(R.string.mpmFaqDefaultFeatureName))
        }
    }

    private fun getFaqNids(featureName: String) {
        viewModelScope.launch {
            postLoadingState(_faqSearch)
            val response = repository.getFaqNids(featureName,mainGroupId, marketSegment)
            if (response.isSuccessful) {
                val anyResponse = response.body()
                if (!anyResponse.isNullOrEmpty()) {
                    val ids = anyResponse.joinToString(",") { it.nid }
                    getFaqSearchIds(featureName,ids)
                }
                else
                    postErrorState("", _faqSearch)


            } else
                _faqSearch.postValue(NetworkResult.Error(response.raw().message))

        }
    }

    private fun getFaqTopics(featureName: String) {
        viewModelScope.launch {
            postLoadingState(_responseTopics)
            val response = repository.getFaqTopics(featureName,mainGroupId, marketSegment)
            if (response.isSuccessful) {
                val anyResponse = response.body()
                if (anyResponse != null) {
                    if (anyResponse.data!=null){
                        val list = anyResponse.data!!.attributes
                        _responseTopics.postValue(NetworkResult.Success(list))
                    }
                    else
                        postErrorState("", _responseTopics)
                }
                else
                    postErrorState("", _responseTopics)
            } else
                _responseTopics.postValue(NetworkResult.Error(response.raw().message))

        }
    }

    /**
     * A null body posts an error, but an empty list posts Success with no items, so an empty
     * category list reaches observers as a normal result.
     */
    override fun getCategory(featureName: String) {
        viewModelScope.launch {
            postLoadingState(_responseCategory)
            val response = repository.getCategory(featureName,mainGroupId, marketSegment)
            if (response.isSuccessful) {
                val anyResponse = response.body()
                if (anyResponse == null)
                    postErrorState("", _responseCategory)
                else
                    _responseCategory.postValue(NetworkResult.Success(anyResponse))
            } else
                _responseCategory.postValue(NetworkResult.Error(response.raw().message))

        }
    }

    /**
     * ids is a comma-joined nid list such as "12,34", the format getFaqNids builds. It is sent to
     * the repository as a single string.
     */
    override fun getFaqSearchIds(featureName: String,ids: String) {
        viewModelScope.launch {
            postLoadingState(_faqSearch)
            val response = repository.getFaqSearchIds(featureName,ids,mainGroupId, marketSegment)
            if (response.isSuccessful) {
                val anyResponse = response.body()
                // The body is not checked for a specific type by the compiler here, so anything
                // other than an OkHttp ResponseBody, null included, posts Error with an empty
                // message.
                if (anyResponse is ResponseBody) {
                    // string() consumes the body, so the text is read once and kept in
                    // stringResponse for the tokenizer.
                    val stringResponse= anyResponse.string()
                    // nextValue returns only the first JSON value, which lets a top-level object,
                    // array or bare literal be told apart. Malformed text throws a JSONException
                    // that this method does not catch.
                    val json =JSONTokener(stringResponse).nextValue()
                    // A top-level JSON object is taken as a failure reply and posts Error with an
                    // empty message, whatever fields it carries.
                    if (json is JSONObject) {
                    _faqSearch.postValue(NetworkResult.Error(""))

                    } else if (json is JSONArray) {
                        // The anonymous TypeToken subclass keeps the element type at runtime, so
                        // Gson builds FaqSearch objects rather than maps. The array is turned back
                        // into text with toString before parsing.
                        val type = object : TypeToken<ArrayList<FaqSearch>>() {}.type
                        val myModelList = Gson().fromJson<List<FaqSearch>>(json.toString(), type)
                        _faqSearch.postValue(NetworkResult.Success(myModelList))
                    }
                    else
                        _faqSearch.postValue(NetworkResult.Error(""))
                }
                else
                    _faqSearch.postValue(NetworkResult.Error(""))
            } else
                _faqSearch.postValue(NetworkResult.Error(response.raw().message))

        }
    }

    /**
     * Follows the same parsing path as getFaqSearchIds, but the server filters by topic, subtopic
     * and free-text search instead of a nid list. All three values go to the repository unchanged,
     * empty ones included.
     */
    override fun getFaqSearch(featureName: String,topic: String, subtopic: String, search: String) {
        viewModelScope.launch {
            postLoadingState(_faqSearch)
            val response = repository.getFaqSearch(featureName,topic, subtopic,search,mainGroupId, marketSegment)
            if (response.isSuccessful) {
                val anyResponse = response.body()
                if (anyResponse is ResponseBody) {
                    val stringResponse= anyResponse.string()
                    val json =JSONTokener(stringResponse).nextValue()
                    if (json is JSONObject) {
                        _faqSearch.postValue(NetworkResult.Error(""))

                    } else if (json is JSONArray) {
                        val type = object : TypeToken<List<FaqSearch>>() {}.type
                        val myModelList = Gson().fromJson<List<FaqSearch>>(json.toString(), type)
                        _faqSearch.postValue(NetworkResult.Success(myModelList))
                    }
                    else
                        _faqSearch.postValue(NetworkResult.Error(""))
                }
                else
                    _faqSearch.postValue(NetworkResult.Error(""))
            } else
                _faqSearch.postValue(NetworkResult.Error(response.raw().message))

        }
    }

    /**
     * Fetches the subtopics under topic. A missing body, or a body whose data is null, posts an
     * error; otherwise data.attributes is posted without further checks.
     */
    override fun getFaqSubTopics(featureName: String,topic: String) {
        viewModelScope.launch {
            postLoadingState(_responseSubTopics)
            val response = repository.getFaqSubTopics(featureName,topic,mainGroupId, marketSegment)
            if (response.isSuccessful) {
                val anyResponse = response.body()
                if (anyResponse != null) {
                    if (anyResponse.data!=null){
                    val list = anyResponse.data!!.attributes
                    _responseSubTopics.postValue(NetworkResult.Success(list))
                }
                    else
                        postErrorState("", _responseSubTopics)
                }
                else
                    postErrorState("", _responseSubTopics)
            } else
                _responseSubTopics.postValue(NetworkResult.Error(response.raw().message))

        }
    }

    /**
     * Posts no loading state first, so observers keep the previous suggestions until the reply
     * arrives. A null or empty list posts an error state rather than an empty Success.
     */
    override fun getFaqSuggestions(featureName: String,query: String) {
        viewModelScope.launch {
            val response = repository.getFaqSuggestion(featureName, query,mainGroupId, marketSegment)
            if (response.isSuccessful) {
                val anyResponse = response.body()
                if (!anyResponse.isNullOrEmpty())
                    suggList.postValue(NetworkResult.Success(anyResponse))
                else
                    postErrorState("", suggList)
            } else
                suggList.postValue(NetworkResult.Error(response.raw().message))

        }
    }
    /**
     * Returns the backing MutableLiveData itself rather than a read-only view, so any holder of
     * this property can also post to it.
     */
    override val responseSubTopics: MutableLiveData<NetworkResult<List<Attribute>>>
        get() = _responseSubTopics

    override val responseTopics: MutableLiveData<NetworkResult<List<Attribute>>>
        get() = _responseTopics

    override val faqSearch: MutableLiveData<NetworkResult<List<FaqSearch>>>
        get() = _faqSearch

    /**
     * Narrowed to LiveData, unlike the other getters, although the same object is also reachable
     * through _responsePost.
     */
    override val responsePost: LiveData<NetworkResult<Any>>
        get() = _responsePost

    override val responseCategory: MutableLiveData<NetworkResult<List<FaqCategory>>>
        get() = _responseCategory

    /**
     * Sends only featureName and the request to the repository, without the group or segment
     * fields.
     */
    override fun postFeedBackDetails(featureName: String, emailFeedbackRequest: EmailFeedbackRequest) {
        viewModelScope.launch {
            postLoadingState(_responsePost)
            val response =
                repository.postEmailFeedback(featureName, emailFeedbackRequest)
            // Only status 200 posts success. Any other status, including other 2xx codes, posts
            // an error.
            if (response.raw().code == 200) {
                // The Success payload is an empty string and carries nothing from the response
                // body, so only the result type tells observers the outcome.
                _responsePost.postValue(NetworkResult.Success(""))
            } else
                _responsePost.postValue(NetworkResult.Error(response.raw().message))

        }
    }
}
