package com.talderia.ui.awschat

import com.talderia.model.aws_chat.TranscriptItem

/**
 * Callback for transcript items; ignores them.
 *
 */
internal object ChatTranscriptItemHandler : (TranscriptItem) -> Unit {
    /**
     * Does nothing, so transcript items passed here are discarded.
     */
    override fun invoke(transcriptItem: TranscriptItem) {
    }
}
