package com.taldavo.sdk.entity.visit

import androidx.annotation.StringDef

/**
 * The type of a chat message: plain text, or an icon message.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(MessageType.DEFAULT, MessageType.ICON)
annotation class MessageType {
    companion object {
        const val DEFAULT: String = "DEFAULT"
        const val ICON: String = "ICON"
    }
}
