/*
 * Suspending wrappers over StashApi's two uploadFile overloads, run on the given dispatcher with
 * the default handler. The first overload also passes the upload progress listener through.
 */
package com.pelsarix.sdk

import java.io.File

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineStashApi @JvmOverloads constructor(
    private val stashApi: StashApi,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineApi(dispatcher = dispatcher) {

    suspend fun uploadFile(
        file: File,
        upload: ProgressListener.Upload,
    ): UploadFileResponse = call { stashApi.uploadFile(file, upload) }

    suspend fun uploadFile(file: File): UploadFileResponse = call { stashApi.uploadFile(file) }
}
