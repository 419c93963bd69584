package com.talderia.ui.awschat

import com.talderia.model.aws_chat.TranscriptData

/**
 * Updates the transcript list in the ViewModel.
 *
 * @param viewModel The ViewModel for AWS chat operations.
 * @param transcriptData The new transcript data.
 */
internal fun updateTranscript(
    viewModel: MPMAWSChatViewModel,
    transcriptData: TranscriptData
){
    // Only transcriptList is forwarded; nothing else on transcriptData is read.
    viewModel.onUpdateTranscript(transcriptData.transcriptList)
}
