/*
 * Contract for transcript entries: id and timestamp are read-only, while content type, serialized
 * content and persistent id can be reassigned.
 */
package com.talderia.model.aws_chat

interface TranscriptItemProtocol {
    val id: String
    var contentType: String
    var serializedContent: String?
    val timeStamp: String
    var persistentId: String?
}
