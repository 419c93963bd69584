/*
 * Adapts the SDK's Request and Response types to OkHttp. Each execute call builds an OkHttp
 * request from the URL, method and headers, plus either a multipart file body or a JSON string
 * body. It runs the call synchronously and wraps the status, message, headers and body stream into
 * a Response. Optional upload and download listeners wrap the request or response body so progress
 * can be reported, and failures are rethrown as NetworkException.
 */
package com.pelsarix.sdk

import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * An implementation of http client using OkHttp.
 */
internal class OkClient(private val okHttpClient: OkHttpClient) : HttpClient {
  companion object {
    /**
     * A single value used for the connect, write and read timeouts of the client built in create.
     */
    private const val TIMEOUT_IN_SECONDS = 120

    @JvmStatic
    fun create(): HttpClient {
      val client = OkHttpClient.Builder()
          .connectTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
          .writeTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
          .readTimeout(TIMEOUT_IN_SECONDS.toLong(), TimeUnit.SECONDS)
          .build()

      return OkClient(client)
    }

    /**
     * Parsed once here and reused for every request body built below.
     */
    private val OK_MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaTypeOrNull()
    private val OK_MEDIA_TYPE_PNG = "image/png".toMediaTypeOrNull()
    private val OK_MEDIA_TYPE_JPEG = "image/jpeg".toMediaTypeOrNull()
  }

  /**
   * Each entry of request.files() becomes one form-data part named by its key, with the file's
   * name and a media type taken from its extension.
   */
  private fun createFileRequestBody(request: Request): RequestBody {
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    for ((key, value) in request.files()) {
      val fileName = value.name
      builder.addFormDataPart(key, fileName, value.asRequestBody(mediaTypeByFileExtension(value)))
    }
    return builder.build()
  }

  /**
   * A null builder, null request or null headers leave the builder unchanged; addHeader keeps
   * duplicate names rather than replacing them.
   */
  private fun addHeadersToRequestBuilder(builder: okhttp3.Request.Builder?, request: Request?) {
    if (builder != null) {
      if (request != null && request.headers() != null) {
        for ((key, value) in request.headers()!!) {
          builder.addHeader(key, value)
        }
      }
    }
  }

  private fun createOkHttpRequest(request: Request, upload: ProgressListener.Upload?): okhttp3.Request.Builder {
    val builder = okhttp3.Request.Builder()
        .url(request.url())
        .method(request.httpMethod().name, createRequestBody(request, upload))
    addHeadersToRequestBuilder(builder, request)
    return builder
  }

  /**
   * Files take priority: when hasFiles is true the string body is never used. An upload listener
   * wraps the multipart body in UploadRequestBody; with no files and no body the result is null.
   */
  private fun createRequestBody(request: Request, upload: ProgressListener.Upload?): RequestBody? {
    return if (request.hasFiles())
      upload?.let { UploadRequestBody(createFileRequestBody(request), it) }
          ?: createFileRequestBody(request)
    else
      if (request.containsBody()) request.body()!!.toRequestBody(OK_MEDIA_TYPE_JSON) else null
  }

  private fun internalConnection(request: Request, upload: ProgressListener.Upload?, download: ProgressListener.Download?): Response {
    val okHttpResponse: okhttp3.Response
    // Any exception while building or executing the call surfaces as NetworkException, including
    // the unsupported file type thrown by mediaTypeByFileExtension.
    try {
      okHttpResponse = okHttpClient.newCall(createOkHttpRequest(request, upload).build()).execute()
    } catch (e: Exception) {
      throw NetworkException(e)
    }
    val headers = okHttpResponse.headers
    val responseBody = okHttpResponse.body
    val reason = okHttpResponse.message
    val status = okHttpResponse.code
    val body: InputStream
    try {
      // The body stream is handed over unread, so closing it falls to the caller. A null body with
      // no download listener fails on !! and is wrapped as NetworkException.
      return if (download == null) {
        body = responseBody!!.byteStream()
        Response(status, reason, body).headers(headers.toMultimap())
      } else {
        body = DownloadResponseBody(responseBody, download).byteStream()
        Response(status, reason, body).headers(headers.toMultimap())
      }
    } catch (e: Exception) {
      throw NetworkException(e)
    }
  }

  /**
   * Matching is by exact string, so any other extension, such as "jpg", throws.
   */
  private fun mediaTypeByFileExtension(file: File): MediaType? {
    return when (FileUtils.obtainFileExtension(file)) {
      "png" -> OK_MEDIA_TYPE_PNG
      "jpeg" -> OK_MEDIA_TYPE_JPEG
      else -> throw UnsupportedOperationException("Files upload type not supported yet.")
    }
  }

  /**
   * A null request is rejected with IllegalArgumentException rather than NetworkException.
   */
  override fun execute(request: Request?, upload: ProgressListener.Upload?, download: ProgressListener.Download?): Response {
    if (request != null) {
      return internalConnection(request, upload, download)
    } else {
      throw IllegalArgumentException("Invalid request!")
    }
  }
}
