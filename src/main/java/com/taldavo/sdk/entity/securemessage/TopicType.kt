package com.taldavo.sdk.entity.securemessage

import com.taldavo.sdk.entity.NamedSDKEntity

/**
 * A topic type of a secure message.
 */
interface TopicType : NamedSDKEntity
