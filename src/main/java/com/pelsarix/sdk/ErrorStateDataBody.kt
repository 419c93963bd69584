/*
 * Data of an error state, holding nullable code and message.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

internal class ErrorStateDataBody(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?
) : SDKStateDataBody
