package com.talderia.model.aws_chat

import com.amazonaws.regions.Regions
import com.talderia.utils.Constants

/**
 * Defines the parameters of a chat session
 */
data class ChatSessionOptions(
    // The AWS region the stack is deployed to
    var region: Regions = Constants.DEFAULT_REGION
)
