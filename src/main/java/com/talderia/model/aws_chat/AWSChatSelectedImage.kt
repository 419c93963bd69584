/*
 * Holds a picked image's Uri and optional name, with mutable upload flags.
 */
package com.talderia.model.aws_chat

import android.net.Uri

data class AWSChatSelectedImage(
    val fileName: String?,
    val uri: Uri,
    var uploadingProgress: Boolean,
    var isUploadingSuccess: Boolean
)
