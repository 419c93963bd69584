/*
 * Fills LiveData streams for the health alert and advisory screens from repository calls launched
 * in viewModelScope. The advisory search sends one request first. If the payload had no
 * transientId, it copies the returned id into the payload and polls up to three times, 3 seconds
 * apart, until the count of advisories allowed to view is above zero. Digital contents come from
 * the global Constants cache when it is non-empty; otherwise they are fetched, parsed with Gson
 * and stored there. Back-office advisory data is written as JSON into a DataStore map under the
 * class canonical name and read back later from that same key.
 */
package com.talderia.ui.health_alerts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.datastore.IMPMDataSource
import com.talderia.datastore.MPMDataSource
import com.talderia.dynatrace.DynatraceManager
import com.talderia.model.AdvisoryUpdateResponse
import com.talderia.model.HealthAlertResponse
import com.talderia.model.advisory.AdvisoryBackOfficeDataResponse
import com.talderia.model.advisory.AdvisoryHealthAlertRequestPayload
import com.talderia.model.advisory.AdvisoryHealthAlertResponsePayload
import com.talderia.model.advisory.RecommendedAction
import com.talderia.model.advisory.update.HealthAlertDetailUpdateRequest
import com.talderia.model.digital_content_list.DigitalContents
import com.talderia.model.postErrorEvent
import com.talderia.model.postLoadingEvent
import com.talderia.model.postLoadingState
import com.talderia.model.reportDynatraceError
import com.talderia.repository.IMPMHealthAlertRepository
import com.talderia.ui.medical_policies.IMPMDigitalContentsRepository
import com.talderia.utils.Constants
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

/*
 * Interacts with repository and sets the data in livedata for UI to observe.
 */
@HiltViewModel
class MPMHealthAlertViewModel @Inject constructor(
    private val repository: IMPMHealthAlertRepository,
    private val dataSource: IMPMDataSource,
    private val repositoryDigitalContents:IMPMDigitalContentsRepository
) : BaseMPMFragmentViewModel(), IMPMHealthAlertViewModel {


    /**
     * Holds only the polling coroutine started by getAdvisoryHealthSearchDetailWithTransientId so
     * that cancelHealthAPI can stop it; each new poll overwrites it, so only the latest one can be
     * cancelled.
     */
    private var job: Job? = null
    /**
     * Backing stream for responseData, written only by getAdvisorySearchDetail.
     */
    override val responseEvent = MutableLiveData<NetworkResult<HealthAlertResponse>>()
    /**
     * Backing stream for responseDataAdvisory, written both by the first search request and by the
     * polling loop.
     */
    override val responseAdvisoryEvent =
        MutableLiveData<NetworkResult<AdvisoryHealthAlertResponsePayload>>()
    /**
     * Shared by all three update calls, so an observer cannot tell which of them posted a given
     * result.
     */
    override val updateEvent = MutableLiveData<NetworkResult<AdvisoryUpdateResponse>>()
    /**
     * Receives back-office data read from the DataStore cache; null is posted when reading the
     * cache throws.
     */
    override val advisoryBackOfficeDataEvent =
        SingleLiveEvent<AdvisoryBackOfficeDataResponse?>()

    /**
     * Carries the Loading, Success or Error state for digital contents, posted from both the
     * cached path and the server path.
     */
    override val advisoryDigitalContentDataResponseEvent = SingleLiveEvent<NetworkResult<DigitalContents>>()

    /**
     * Runs only inside a coroutine started by getAdvisoryDigitalContentData, which has already
     * posted Loading, so every branch below ends by posting a final Success or Error to the same
     * event.
     */
    private suspend fun getDigitalContentFromServer(featureName:String) {
        val currentMethodName = "getDigitalContentFromServer"
        // An IOException from the call posts an error, reports it, and returns early, so response
        // is always set on the lines that follow.
        val response = try {
            repositoryDigitalContents.getDigitalContents(featureName)
        } catch (e: IOException) {
            postErrorEvent("", null, advisoryDigitalContentDataResponseEvent)
            trackAPIErrorWithDynatrace(e.message, currentMethodName)
            return
        }
        if (response.isSuccessful) {
            val digitalContentsData = response.body()
            if (digitalContentsData != null) {
                try {
                    //Get the response body from the server
                    val stringResponse = digitalContentsData.string()

                    // nextValue returns the first JSON value in the text: a JSONObject for
                    // "{...}", a JSONArray for "[...]", or a plain value. Only the object case is
                    // parsed; a top-level array, for example, falls to the else branch and posts
                    // Error("").
                    val json: Any? = JSONTokener(stringResponse).nextValue()
                    when (json) {
                        is JSONObject -> {
                            // If response in JSONObject
                            val userType = object : TypeToken<DigitalContents>() {}.type
                            // Gson parses the object's text a second time, into DigitalContents,
                            // using the TypeToken's type.
                            val advisoryDigitalContents =
                                Gson().fromJson<DigitalContents>(json.toString(), userType)
                            //Set the Digital Contents Globally
                            Constants.digitalContents = advisoryDigitalContents

                            // The global cache was already assigned above, even when the list is
                            // empty; getAdvisoryDigitalContentData treats an empty cached list as
                            // missing and fetches again.
                            if (advisoryDigitalContents.data.isNotEmpty()) {
                                advisoryDigitalContentDataResponseEvent.postValue(
                                    NetworkResult.Success(advisoryDigitalContents)
                                )
                            } else {
                                advisoryDigitalContentDataResponseEvent.postValue(
                                    NetworkResult.Error("")
                                )
                            }
                        }

                        else -> {
                            // If response in not JSONObject
                            advisoryDigitalContentDataResponseEvent.postValue(
                                NetworkResult.Error("")
                            )
                        }
                    }
                } catch (ex: Exception) {
                    // If Response body is not in proper form.
                    postErrorEvent("", null, advisoryDigitalContentDataResponseEvent)

                    // Reached by any exception thrown while reading or parsing the body; the error
                    // is posted first and the message is reported only when it is not null.
                    trackAPIErrorWithDynatrace(
                        ex.message, currentMethodName
                    )
                }
            } else {
                // If API String Response Body Is Null
                postErrorEvent("", null, advisoryDigitalContentDataResponseEvent)

            }
        } else {
            // If the response is not successful
            val message = response.raw().message
            // For a non-2xx response, the status text of the raw HTTP response becomes the error
            // message; for example, a 404 may carry "Not Found".
            advisoryDigitalContentDataResponseEvent.postValue(
                NetworkResult.Error(message)
            )

            trackAPIErrorWithDynatrace(
                message, currentMethodName
            )
        }
    }
    /**
     * method to track Error with Dynatrace
     * @param message:String
     * @param method:String
     */
    private fun trackAPIErrorWithDynatrace(message: String?, method: String) {
        // Messages that are null are dropped, so an exception without a message still reaches the
        // UI as an error but is never reported.
        if (message != null) {
            reportDynatraceError(
                MPMHealthAlertViewModel::class.java, DynatraceManager, message, method
            )
        }
    }

    /**
     * Cancels only the polling job; the first request in getAdvisoryHealthSearchDetail is not
     * stored in job.
     */
    override fun cancelHealthAPI() {
        job?.cancel()
    }

    /**
     * Read-only views of the mutable events above, exposed through the interface.
     */
    override val advisoryBackOfficeData: LiveData<AdvisoryBackOfficeDataResponse?> get() =
        advisoryBackOfficeDataEvent

    override val advisoryDigitalContentDataResponse: LiveData<NetworkResult<DigitalContents>> get() =
         advisoryDigitalContentDataResponseEvent



    override val responseData: LiveData<NetworkResult<HealthAlertResponse>>
        get() = responseEvent
    override val responseDataAdvisory: LiveData<NetworkResult<AdvisoryHealthAlertResponsePayload>>
        get() = responseAdvisoryEvent
    override val update: LiveData<NetworkResult<AdvisoryUpdateResponse>>
        get() = updateEvent

    /**
     * Function is used to call the search health alerts API
     * @param featureName contains the Feature and Instance Ids
     * @param advisoryHealthAlertRequestPayload contains the request payload to be used for API request
     */
    private fun getAdvisoryHealthSearchDetailWithTransientId(
        featureName: String,
        advisoryHealthAlertRequestPayload: AdvisoryHealthAlertRequestPayload
    ) {

        // Storing the job lets cancelHealthAPI stop the loop, including while it is waiting in
        // delay.
        job = viewModelScope.launch {
            responseAdvisoryEvent.postLoadingState()
            // Global flag that stays true while polling; it is cleared only on the paths that post
            // a final result.
            Constants.isHealthAPIRunning = true

            // Three attempts, numbered 1 to 3; the attempt number decides when a result must be
            // posted regardless of content.
            val retryCount = listOf(1, 2, 3)

            // Every attempt sends the same payload, which now carries the transientId and empty
            // sections.
            retryCount.forEach { attempt ->

                val serverResponse = repository.getAdvisorySearchDetail(
                    featureInstanceId = featureName,
                    request = advisoryHealthAlertRequestPayload
                )
                // A successful response ends polling early only if countOfAdvisoriesAllowedToView
                // parses to an int above zero. For example, "2" gives 2 > 0, so Success is posted
                // and return@launch skips the remaining attempts. A null, non-numeric or "0" value
                // keeps polling.
                if (serverResponse.isSuccessful) {
                    if (serverResponse.body()!!.countOfAdvisoriesAllowedToView?.toIntOrNull()
                            ?.let { it > 0 } == true
                    ) {
                        responseAdvisoryEvent.postValue(NetworkResult.Success(serverResponse.body()!!))
                        Constants.isHealthAPIRunning = false
                        return@launch
                    }
                    // On the third successful attempt the body is posted even if the count is
                    // still zero or missing, so observers always get a final value.
                    if (attempt == 3) {
                        responseAdvisoryEvent.postValue(NetworkResult.Success(serverResponse.body()!!))
                        Constants.isHealthAPIRunning = false
                    }
                } else {
                    // Failures on attempts 1 and 2 are ignored and retried; only a failure on the
                    // third attempt posts an Error.
                    if (attempt == 3) {
                        responseAdvisoryEvent.postValue(NetworkResult.Error(serverResponse.raw().message))
                        Constants.isHealthAPIRunning = false
                    }
                }
                // Runs after every attempt that did not return, including the third, so the loop
                // waits up to 9 seconds in total in addition to request time.
                delay(3000)

            }
        }

    }

    /**
     * func to call advisory back office data api
     */
    override fun getAdvisoryBackOfficeDataFromServer(featureName: String) {
        // Method name attached to each Dynatrace report below.
        val currentMethodName = "getAdvisoryBackOfficeDataFromServer"

        viewModelScope.launch {

            val response = repository.advisoryBackOfficeData(featureName)

            // Nothing is posted to observers on any path. The data only goes into the cache, where
            // getSavedAdvisoryBackOfficeData reads it.
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    try {
                        // The cast reaches the concrete json and mpmDataStore members; a different
                        // IMPMDataSource implementation throws ClassCastException, which is caught
                        // and reported below.
                        val data = dataSource as MPMDataSource
                        // The key is the canonical name of the body's runtime class and the value
                        // is JSON from the nullable serializer; getSavedAdvisoryBackOfficeData
                        // looks up AdvisoryBackOfficeDataResponse's canonical name, so the two
                        // match when the body is exactly that class.
                        val dataToCache = mapOf<String, String>(
                            (responseBody.javaClass.canonicalName) to
                                    data.json.encodeToString(
                                        AdvisoryBackOfficeDataResponse.serializer()
                                            .nullable, responseBody
                                    )
                        )
                        // updateData does an atomic read-modify-write of the stored data; the
                        // builder merges this single entry into the existing cache map and
                        // replaces only this key.
                        data.mpmDataStore.updateData {
                            it.toBuilder().putAllMpmCache(dataToCache).build()
                        }
                    } catch (e: Exception) {
                        // Exceptions thrown while encoding, casting or writing are reported with
                        // their message, or with a fixed text when the message is null.
                        val message = e.message
                        if (message != null) {
                            reportDynatraceError(
                                MPMHealthAlertViewModel::class.java,
                                DynatraceManager,
                                message,
                                currentMethodName,
                            )
                        } else {
                            reportDynatraceError(
                                MPMHealthAlertViewModel::class.java,
                                DynatraceManager,
                                "Exception on Parsing, Unexpected Response Body",
                                currentMethodName,
                            )
                        }
                    }
                } else {
                    // A successful response with a null body gets the same fixed report text as an
                    // exception with no message.
                    reportDynatraceError(
                        MPMHealthAlertViewModel::class.java,
                        DynatraceManager,
                        "Exception on Parsing, Unexpected Response Body",
                        currentMethodName,
                    )
                }
            } else {
                // A failed response is reported straight through DynatraceManager, using the class
                // simpleName and the HTTP status text.
                DynatraceManager.dynatraceReportError(
                    DynatraceManager.getFormattedErrorMessage(
                        response.raw().message,
                        currentMethodName,
                        MPMHealthAlertViewModel::class.simpleName.toString(),
                    ),
                )
            }
        }
    }

    /**
     * function to get digital content data for advisory
     * */
    override fun getAdvisoryDigitalContentData(featureName:String) {

        // Loading is posted first, so observers always see Loading followed by either the cached
        // value or the server result.
        viewModelScope.launch {


            //Emit Loading Event
            postLoadingEvent(advisoryDigitalContentDataResponseEvent)
            //Use the globally stored digital contents when available
            if (Constants.digitalContents?.data?.isNotEmpty() == true) {
                // When the cache is used, featureName is not used and no request is made.
                advisoryDigitalContentDataResponseEvent.postValue(
                    NetworkResult.Success(
                        Constants.digitalContents!!
                    )
                )
            } else {
                //Get Digital Content From Server
                getDigitalContentFromServer(featureName)
            }
        }
    }


    /**
     * Function is used to call the search health alerts API
     * @param featureName contains the Feature and Instance Ids
     * @param advisoryHealthAlertRequestPayload contains the request payload to be used for API request
     */
    override fun getAdvisoryHealthSearchDetail(
        featureName: String,
        advisoryHealthAlertRequestPayload: AdvisoryHealthAlertRequestPayload
    ) {
        // This launch is not stored in job, so cancelHealthAPI does not stop this first request.
        viewModelScope.launch {
            responseAdvisoryEvent.postValue(NetworkResult.Loading())
            // A new UUID is created on every call and stored globally in MPMPlatformConstants; the
            // request below passes featureName as the featureInstanceId.
            val featureInstanceId = UUID.randomUUID().toString()
            MPMPlatformConstants.FEATURE_INSTANCE_ID_ADVISORIES_FLOW = featureInstanceId
            val response = repository.getAdvisorySearchDetail(
                featureInstanceId = featureName,
                request = advisoryHealthAlertRequestPayload
            )
            if (response.isSuccessful) {
                // A successful response with a null body posts nothing, so observers stay in
                // Loading.
                response.body()?.let {

                    // When the caller's payload has no transientId, it is changed in place: it
                    // takes the transientId from the response and its sections are cleared.
                    // Polling then starts, and this first response is not posted. A payload that
                    // already has a transientId gets its response posted directly.
                    if (advisoryHealthAlertRequestPayload.transientId.isNullOrEmpty()) {
                        advisoryHealthAlertRequestPayload.transientId = it.transientId
                        advisoryHealthAlertRequestPayload.sections = ""
                        getAdvisoryHealthSearchDetailWithTransientId(
                            featureName,
                            advisoryHealthAlertRequestPayload
                        )
                    } else {
                        responseAdvisoryEvent.postValue(NetworkResult.Success(it))
                    }

                }
            } else {
                responseAdvisoryEvent.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * memberId is passed to the repository as title. On success a fixed "Success" response is
     * posted and the body is not read.
     */
    override fun getAdvisoryHealthUpdateDetail(
        featureName: String,
        advisoryId: String,
        interactionId: String,
        memberId: String,
        recommendedAction: RecommendedAction
    ) {
        viewModelScope.launch {
            val response = repository.getAdvisoryHealthUpdateDetail(
                featureInstanceId = featureName,
                advisoryId = advisoryId,
                userInteractionId = interactionId,
                recommendedAction = recommendedAction,
                title = memberId
            )
            if (response.isSuccessful) {
                updateEvent.postValue(
                    NetworkResult.Success(AdvisoryUpdateResponse("Success"))
                )
            } else {
                updateEvent.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    /**
     * Same success and error handling as getAdvisoryHealthUpdateDetail, but sends a prebuilt
     * HealthAlertDetailUpdateRequest as the data set.
     */
    override fun getAdvisoryHealthUpdateWithDynamicDataSet(
        featureName: String,
        dynamicRequestBody: HealthAlertDetailUpdateRequest,
        memberId: String
    ) {
        viewModelScope.launch {
            val response = repository.getAdvisoryHealthUpdateWithDynamicDataSet(
                featureInstanceId = featureName,
                dataSet = dynamicRequestBody,
                title = memberId
            )
            if (response.isSuccessful) {
                updateEvent.postValue(
                    NetworkResult.Success(AdvisoryUpdateResponse("Success"))

                )
            } else {

                updateEvent.postValue(NetworkResult.Error(response.raw().message))
            }
        }

    }

    /**
     * Function is used to call the search health alerts API
     * @param featureName contains the Feature and Instance Ids
     */
    override fun getAdvisorySearchDetail(featureName: String) {
        // Sends a search with no request payload; a successful response with a null body posts
        // nothing after Loading.
        viewModelScope.launch {
            responseEvent.postLoadingState()
            val response =
                repository.getAdvisorySearchDetail(featureInstanceId = featureName)
            if (response.isSuccessful) {
                val data = response.body()
                data?.let {
                    responseEvent.postValue(NetworkResult.Success(it))
                }
            } else {
                responseEvent.postValue(NetworkResult.Error(response.raw().message))
            }

        }
    }

    /**
     * Unlike the other two update calls, this one posts the server's own body on success, and
     * posts nothing when that body is null.
     */
    override fun getAdvisoryUpdateDetail(
        featureName: String, selectedOption: String, advisoryId: String
    ) {
        viewModelScope.launch {
            val response = repository.getAdvisoryUpdateDetail(
                featureName,
                selectedOption,
                advisoryId
            )
            if (response.isSuccessful) {
                val data = response.body()
                data?.let {
                    updateEvent.postValue(NetworkResult.Success(it))
                }
            } else {
                updateEvent.postValue(NetworkResult.Error(response.raw().message))
            }
        }
    }

    override fun getSavedAdvisoryBackOfficeData() {
        val currentMethodName = "getSavedAdvisoryBackOfficeData"
        viewModelScope.launch {
            try {
                val data = dataSource as MPMDataSource
                // Reads from the DataStore flow; firstOrNull stops collecting at the first value
                // that passes both mapNotNull steps.
                val advisoryBackOfficeData =
                    data.mpmDataStore.data
                        .mapNotNull {
                            // Protobuf-style OrThrow map getters throw when the key is absent, so
                            // with nothing cached the flow throws and control goes to the catch
                            // block.
                            it.getMpmCacheOrThrow(
                                AdvisoryBackOfficeDataResponse::class.java.canonicalName,
                            )
                        }
                        .mapNotNull {
                            // Because the serializer is nullable, a stored "null" decodes to null
                            // and is dropped, and firstOrNull then waits for a later DataStore
                            // emission that decodes to a value.
                            data.json.decodeFromString(
                                AdvisoryBackOfficeDataResponse.serializer().nullable,
                                it,
                            )
                        }.firstOrNull()
                // A null result posts nothing, so observers keep their previous value.
                advisoryBackOfficeData?.let {
                    advisoryBackOfficeDataEvent.postValue(it)
                }
            } catch (e: Exception) {
                // Reports the message only when it is not null, then posts null so observers still
                // get a signal when reading the cache fails.
                e.message?.let { reportDynatraceError(
                    MPMHealthAlertViewModel::class.java,
                    DynatraceManager,
                    it,
                    currentMethodName,
                ) }
                advisoryBackOfficeDataEvent.postValue(null)
            }
        }
    }
}
