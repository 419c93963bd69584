/*
 * Gson-mapped state body holding an optional pending-chat message under the JSON key "message".
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

internal class PendingChatStateDataBody(
    @SerializedName("message") val message: String?
) : SDKStateDataBody
