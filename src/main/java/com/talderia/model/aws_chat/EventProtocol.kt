/*
 * Transcript item contract that adds mutable, nullable direction, participant, name and text.
 */
package com.talderia.model.aws_chat

abstract interface EventProtocol: TranscriptItemProtocol {

    var eventDirection: MessageDirection?
    var participant: String?
    var displayName: String?
    var text: String?

}
