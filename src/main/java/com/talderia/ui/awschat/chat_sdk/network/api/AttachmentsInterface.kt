package com.talderia.ui.awschat.chat_sdk.network.api

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Url

/** Puts an attachment's bytes to the upload URL StartAttachmentUpload gave, with the headers it named. */
interface AttachmentsInterface {
    @PUT
    suspend fun uploadAttachment(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: RequestBody
    ): Response<Unit>
}
