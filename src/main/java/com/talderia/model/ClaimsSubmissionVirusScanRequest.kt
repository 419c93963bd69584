/*
 * Groups one multipart file part with its file name and group id, each as an OkHttp request body.
 */
package com.talderia.model

import okhttp3.MultipartBody
import okhttp3.RequestBody

data class ClaimsSubmissionVirusScanRequest(
    val multipartBody: MultipartBody.Part,
    val fileName: RequestBody,
    val groupId: RequestBody
)
