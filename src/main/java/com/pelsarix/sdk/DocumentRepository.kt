/*
 * Maps DocumentInfo fields onto CoroutinePagerApi calls, passing versionId as a string in both
 * requests.
 */
package com.pelsarix.sdk

class DocumentRepository(val coroutineApi: CoroutinePagerApi) {
    /**
     * Sends both the message id held in info and the separate messageId supplied by the caller.
     */
    suspend fun agreeDocument(info: DocumentInfo, messageId: String?) {
        coroutineApi.acceptDocumentRequired(
            info.documentId(),
            info.versionId().toString(),
            info.messageId(),
            messageId)
    }

    suspend fun getDocument(info: DocumentInfo): Document {
        val restDocument = coroutineApi.documentRequired(
            info.documentId(),
            info.versionId().toString())
        // Wraps the raw API response in a Document.
        return Document(restDocument)
    }
}
