package com.talderia.model.aws_chat

import com.amazonaws.regions.Regions

/**
 * Settings of the chat session: the AWS region the Amazon Connect instance is deployed to.
 */
data class GlobalConfig(
    var region: Regions
)
