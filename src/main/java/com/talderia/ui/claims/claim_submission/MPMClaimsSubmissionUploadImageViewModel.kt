/*
 * Runs a claim document upload flow: it totals the sizes of selected images, uploads one image as
 * a multipart form to a virus-scan endpoint, and then submits the document details. Each outcome
 * is published through a pair of LiveData fields, where the view model posts to the mutable half.
 * imageUploadForScanning posts a loading state and a 0 percentage before it starts the scan upload
 * on an IO-dispatched scope, so observers see loading before any result or progress. Both detail
 * submission paths, one through the repository and one through a direct OkHttp call, report on the
 * same responseClaimSubmissionDetail.
 */
package com.talderia.ui.claims.claim_submission

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.talderia.api.NetworkResult
import com.talderia.base.BaseMPMFragmentViewModel
import com.talderia.model.ClaimsSubmissionDetailRequest
import com.talderia.model.ClaimsSubmissionDetailResponse
import com.talderia.model.ClaimsSubmissionVirusScanResponse
import com.talderia.model.SelectedImage
import com.talderia.model.postErrorState
import com.talderia.model.postLoadingState
import com.talderia.repository.IMPMClaimsSubmissionRepository
import com.talderia.utils.Constants
import com.talderia.utils.Helper
import com.talderia.utils.MPMPlatformConstants
import com.talderia.utils.URIPathHelper
import com.talderia.variant.IMPMFlavor
import com.talderia.variant.IMPMVariant
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@HiltViewModel
class MPMClaimsSubmissionUploadImageViewModel @Inject constructor(
    private val repository: IMPMClaimsSubmissionRepository,
    private val mpmConfiguration: IMPMVariant,
    private val mpmFlavour: IMPMFlavor
)  : BaseMPMFragmentViewModel(), IMPMClaimsSubmissionUploadImageViewModel {
    /**
     * Holds the formatted total from getTotalImageSize and is set nowhere else.
     */
    override val _totalSizeOfImages: MutableLiveData<String> = MutableLiveData()
    override val totalSizeOfImages: LiveData<String> = _totalSizeOfImages

    /**
     * Holds Helper.isTotalFileSizeValid for the latest total and is updated together with the text
     * total.
     */
    override val _isTotalFileSizeValid: MutableLiveData<Boolean> = MutableLiveData()
    override val isTotalFileSizeValid: LiveData<Boolean> = _isTotalFileSizeValid

    /**
     * Receives loading first, then Success only when the scan reports the document virus free,
     * otherwise an Error; coroutineExceptionHandler also posts here.
     */
    override val _responseVirusScan: MutableLiveData<NetworkResult<ClaimsSubmissionVirusScanResponse>> = MutableLiveData()
    override val responseVirusScan: LiveData<NetworkResult<ClaimsSubmissionVirusScanResponse>>
        get() = _responseVirusScan

    /**
     * Is reset to 0 at the start of each upload and then follows the progress callback while the
     * value stays below 95.
     */
    override val _responseUploadedPercentage: MutableLiveData<Int> = MutableLiveData()
    override val responseUploadedPercentage: LiveData<Int>
        get() = _responseUploadedPercentage

    /**
     * Both submission methods post here, so an observer cannot tell which call produced a value.
     */
    override val _responseClaimSubmissionDetail: MutableLiveData<NetworkResult<ClaimsSubmissionDetailResponse>> = MutableLiveData()
    override val responseClaimSubmissionDetail: LiveData<NetworkResult<ClaimsSubmissionDetailResponse>>
        get() = _responseClaimSubmissionDetail

    /**
     * Launches on its own scope rather than viewModelScope and returns at once with the Job. A
     * null selectedImageUri throws at the !! below, and coroutineExceptionHandler turns that into
     * an Error on responseVirusScan.
     */
    private fun sendImageForVirusScan(
        featureName: String,
        selectedImageUri: Uri?,
        context: Context,
        documentGroup: String
    ): Job {
        // Dispatchers.IO is needed because execute() below blocks the thread until the server
        // answers.
        return CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
            var errorMessage = "Invalid Image"
            val uriPathHelper = URIPathHelper()
            val path = uriPathHelper.getFilePathFromUri(context, selectedImageUri!!, false)

            val file = File(path)

            var type = "image/*"
            try {

                val fileExt = MimeTypeMap.getFileExtensionFromUrl(path)
                type = if (fileExt != null)
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExt) ?: type
                else type
            } catch (e: IllegalArgumentException) {
            }

            val client = OkHttpClient()

            // The form carries two parts: a plain field with the file name, and the file itself
            // wrapped so that bytes written report progress.
            val requestBody: RequestBody = MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addPart(
                    MultipartBody.Part.createFormData(
                        "documentFileName",
                        null,
                        file.name.toRequestBody(null)
                    )
                )

                val fileBody = file.asRequestBody(type.toMediaType())
                addPart(
                    MultipartBody.Part.createFormData(
                        "documentFile", file.name,
                        ProgressRequestBody(type, fileBody) { progress ->
                            // progress from 95 upwards is not reported
                            if (progress < 95) _responseUploadedPercentage.postValue(progress)
                        })
                )
            }.build()

            // Each request gets a fresh random FeatureInstanceId, so no two uploads share one.
            val request: Request = Request.Builder().apply {
                url(mpmConfiguration.mpmDocumentsScannerBaseUrl + "internal/documents-virus-scan/v1/utilities/documents/virusScan")
                method("POST", requestBody)
                addHeader("X-Client-FeatureClient", mpmFlavour.mpmFeatureClient)
                addHeader("X-Client-FeatureName", featureName)
                addHeader("X-Client-FeatureVersion", "2.3.0")
                addHeader("X-Client-FeatureInstanceId", UUID.randomUUID().toString())
                addHeader(
                    "X-HZN-InternalAppId",
                    Constants.MEMBER_PORTAL_VALUE
                )
                addHeader("X-HZN-AppName", Constants.FEATURE_VERSION_VALUE)
                addHeader(
                    "X-HZN-ClientSessionId",
                    MPMPlatformConstants.VALUE_CLIENT_SESSION_ID
                )
                addHeader("Authorization", "${Constants.AUTHORIZATION_BEARER_PREFIX} ${Constants.TOKEN}")
            }.build()

            // An IOException from the call is not caught here and ends in
            // coroutineExceptionHandler.
            val response = client.newCall(request).execute()

            // Only exactly 200 counts as success; any other code, including other 2xx codes, posts
            // "Empty Response".
            if (response.code == 200) {
                // A 200 with no body returns without posting, so responseVirusScan keeps the
                // loading state.
                val data = response.body ?: return@launch
                try {
                    val checkVirusScanResponse = GsonBuilder().create()
                        .fromJson(data.string(), ClaimsSubmissionVirusScanResponse::class.java)

                    // The scan's verdict decides between Success with the parsed response and an
                    // Error; a parse failure instead lands in the catch below.
                    if (checkVirusScanResponse.isDocumentVirusFree) {
                        _responseVirusScan.postValue(
                            NetworkResult.Success(
                                checkVirusScanResponse
                            )
                        )
                    } else {
                        _responseVirusScan.postValue(NetworkResult.Error("Invalid Image"))
                    }
                } catch (e: Exception) {
                    postErrorState(errorMessage, _responseVirusScan)
                }
            } else {
                // Closes the response here because this branch never reads the body; the success
                // branch reads it fully with string().
                response.close()
                postErrorState("Empty Response", _responseVirusScan)
            }
        }
    }

    /**
     * Turns any uncaught throw from the upload coroutine into an Error whose text includes the
     * exception.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        _responseVirusScan.postValue(
            NetworkResult.Error("Exception :- $exception ")
        )
    }

    /**
     * Posts loading, then Success only when a body exists and its documentTrackingNumber is not
     * empty. For example, a 200 with documentTrackingNumber "" gives Error("Empty Response").
     */
    override fun sendDetailOfVirusScanAPI(featureName: String,requestClaimsSubmission: ClaimsSubmissionDetailRequest) {
        viewModelScope.launch {
            postLoadingState(_responseClaimSubmissionDetail)
            val response = repository.getClaimSubmissionDetail(
                featureName,
                requestClaimsSubmission
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    val isResponseValid =
                        body.documentTrackingNumber.isNotEmpty()
                    _responseClaimSubmissionDetail.postValue(
                        if (isResponseValid)
                            NetworkResult.Success(body)
                        else
                            NetworkResult.Error("Empty Response")
                    )
                } ?: run {
                    // The body is null on this path, so the Error carries null data.
                    _responseClaimSubmissionDetail.postValue(NetworkResult.Error("Empty Response", response.body())
                    )
                }
            } else {
                // A non-2xx response posts an Error carrying the HTTP status message.
                println("Error ${response.errorBody()}")
                _responseClaimSubmissionDetail.postValue(
                    NetworkResult.Error(response.message())
                )
            }
        }
    }

    /**
     * Unlike sendDetailOfVirusScanAPI, this path posts no loading state before its result.
     */
    override fun sendDetailOfVirusScanImages(
        featureName: String,
        requestClaimsSubmission: ClaimsSubmissionDetailRequest
    ) {
        // Only JSONException is caught below; other throws reach this scope's exception handler.
        CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            _responseClaimSubmissionDetail.postValue(NetworkResult.Error("Invalid response"))
        }).launch {
            // Serializes only claimSubmissionDetailArray as the JSON body, not the whole request
            // object.
            val jsonRequest: String = Gson().toJson(requestClaimsSubmission.claimSubmissionDetailArray)

            val client = OkHttpClient()

            val mediaType = "application/json".toMediaTypeOrNull()
            val body = jsonRequest.toRequestBody(mediaType)

            val request: Request = Request.Builder().apply {
                // The path starts with "/", so the result depends on whether mpmBaseUrl ends with
                // one.
                url(mpmConfiguration.mpmBaseUrl + "/v2/ecm/documents")
                method("POST", body)
                addHeader("X-HZN-ClientName", Constants.CLIENT_NAME_VALUE)
                addHeader("X-HZN-ScanIndicator", "true")
                addHeader(
                    "X-Client-FeatureClient", mpmFlavour.mpmFeatureClient
                )
                addHeader("X-Client-FeatureName", featureName)
                addHeader("X-Client-FeatureVersion", "2.3.0")
                addHeader("X-Client-FeatureInstanceId", UUID.randomUUID().toString())
                addHeader("X-HZN-DocType", Constants.DOC_TYPE_VALUE)
                // RootId is a new UUID on each call, separate from the FeatureInstanceId UUID.
                addHeader("X-HZN-RootId", UUID.randomUUID().toString())
                addHeader("X-HZN-ClientSubmitDateTime", Helper.getCurrentDateTime())
                addHeader("Content-Type", "application/json")
                addHeader(
                    "X-HZN-ClientSessionId",
                    MPMPlatformConstants.VALUE_CLIENT_SESSION_ID
                )
                addHeader("Authorization", "${Constants.AUTHORIZATION_BEARER_PREFIX} ${Constants.TOKEN}")
            }.build()

            val response = client.newCall(request).execute()

            // The body is read once, before the status check, and this consumes it.
            val responseBody = response.body?.string()

            if (response.isSuccessful) {
                try {
                    val jsonArray: JSONArray

                    // Expects an object with an "attachments" array and string fields
                    // "documentTrackingNumber" and "createdDate"; a missing key or a wrong type
                    // throws JSONException.
                    val jsonObject = JSONObject(responseBody)
                    jsonArray = jsonObject.getJSONArray("attachments")

                    val list = ArrayList<String>()

                    // Each element is stored as its toString text, so an array ["a", 5] becomes
                    // the list "a", "5".
                    for (i in 0 until jsonArray.length()) {
                        list.add(jsonArray.get(i).toString())
                    }

                    _responseClaimSubmissionDetail.postValue(
                        NetworkResult.Success(
                            ClaimsSubmissionDetailResponse(
                                documentTrackingNumber = jsonObject.getString("documentTrackingNumber"),
                                attachments = list,
                                createdDate = jsonObject.getString("createdDate")
                            )
                        )
                    )
                } catch (e: JSONException) {
                    _responseClaimSubmissionDetail.postValue(
                        NetworkResult.Error("Invalid response")
                    )
                    //Handle a malformed json response
                }
            } else
                _responseClaimSubmissionDetail.postValue(
                    NetworkResult.Error("Invalid response")
                )
        }
    }

    /**
     * Sums the sizes and sets both LiveData fields with .value, so it must run on the main thread.
     * For example, sizes 1000 and 2500 give 3500 for both helpers. An image with a null size
     * throws at the !!.
     */
    override fun getTotalImageSize(listOfImage: ArrayList<SelectedImage>) {
        var totalSize = 0L
        listOfImage.forEach {
            totalSize += it.size!!
        }
        _isTotalFileSizeValid.value = Helper.isTotalFileSizeValid(totalSize)
        _totalSizeOfImages.value = Helper.getFileSizeInString(totalSize)
    }

    override fun imageUploadForScanning(
        featureName: String,
        selectedImageUri: Uri?,
        context: Context,
        groupingId: String
    ) {
        // Posts loading and 0 before the upload starts. This coroutine finishes as soon as
        // sendImageForVirusScan launches its own job, and results arrive later from that job.
        viewModelScope.launch {
            postLoadingState(_responseVirusScan)
            _responseUploadedPercentage.postValue(0)
            sendImageForVirusScan(featureName, selectedImageUri, context, groupingId)
        }
    }
}
