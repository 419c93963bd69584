package com.talderia.model

import android.net.Uri

/**
 * One file picked for a claim submission and its upload state. size is in bytes, null when the
 * file could not be measured.
 */
data class SelectedImage(
    val uri: Uri,
    val fileName: String?,
    val size: Long?,
    var isValid: Boolean,
    var isUploaded: Boolean,
    var uploadPercentage: Int,
    var isUploadingStarted: Boolean
)
