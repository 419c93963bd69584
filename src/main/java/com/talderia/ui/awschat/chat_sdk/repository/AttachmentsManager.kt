package com.talderia.ui.awschat.chat_sdk.repository

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import com.amazon.connect.chat.androidchatexample.utils.FileUtils
import com.amazonaws.services.connectparticipant.model.StartAttachmentUploadRequest
import com.talderia.ui.awschat.chat_sdk.network.AWSClient
import com.talderia.ui.awschat.chat_sdk.network.api.APIClient
import java.io.File
import java.net.URL
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends and fetches chat attachments. Files sent or fetched are kept in the chat's attachments
 * folder (FileUtils.getAppDocumentsDir): a sent file under its own name, a fetched one as
 * "{attachmentId}.{extension of its name}", which is where the chat screen looks for them.
 */
class AttachmentsManager @Inject constructor(
    private val context: Context,
    private val awsClient: AWSClient,
    private val apiClient: APIClient
) {

    /** The file's display name, else the last part of its uri. */
    fun getFileName(fileUri: Uri): String {
        context.contentResolver.query(fileUri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getString(0)?.let { return it }
            }
        }
        return fileUri.lastPathSegment?.substringAfterLast('/') ?: "attachment"
    }

    /**
     * StartAttachmentUpload, the upload of the bytes to the URL it gives, CompleteAttachmentUpload.
     * Returns the attachment's id.
     */
    suspend fun sendAttachment(
        connectionToken: String,
        fileUri: Uri,
        fileName: String,
        mimeType: String
    ): Result<String> = runCatching {
        val bytes = withContext(Dispatchers.IO) {
            val data = context.contentResolver.openInputStream(fileUri)?.use { it.readBytes() }
                ?: throw IllegalArgumentException("Cannot read $fileUri")
            val copy = File(FileUtils.getAppDocumentsDir(context), fileName)
            copy.writeBytes(data)
            data
        }
        val request = StartAttachmentUploadRequest()
            .withContentType(mimeType)
            .withAttachmentSizeInBytes(bytes.size.toLong())
            .withAttachmentName(fileName)
            .withClientToken(UUID.randomUUID().toString())
        val upload = awsClient.startAttachmentUpload(connectionToken, request).getOrThrow()
        apiClient.uploadAttachment(
            upload.uploadMetadata.url,
            upload.uploadMetadata.headersToInclude.orEmpty(),
            bytes.toRequestBody(mimeType.toMediaTypeOrNull())
        ).getOrThrow()
        awsClient.completeAttachmentUpload(connectionToken, upload.attachmentId).getOrThrow()
        upload.attachmentId
    }

    /** GetAttachment, then the download of the file from the URL it gives. Returns the file's URL. */
    suspend fun downloadAttachment(
        connectionToken: String,
        attachmentId: String,
        fileName: String
    ): Result<URL> = runCatching {
        val attachment = awsClient.getAttachment(connectionToken, attachmentId).getOrThrow()
        withContext(Dispatchers.IO) {
            val file = File(FileUtils.getAppDocumentsDir(context), attachmentId + "." + fileName.substringAfterLast('.', ""))
            try {
                URL(attachment.url).openStream().use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
            file.toURI().toURL()
        }
    }
}
