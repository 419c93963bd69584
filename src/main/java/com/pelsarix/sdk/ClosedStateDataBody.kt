/*
 * Gson body for the closed state: reason, title, message and button label, each null when absent
 * from the JSON.
 */
package com.pelsarix.sdk

import com.google.gson.annotations.SerializedName

class ClosedStateDataBody(
  @SerializedName("reason") val reason: String?,
  @SerializedName("title") val title: String?,
  @SerializedName("message") val message: String?,
  @SerializedName("buttonTitle") val buttonTitle: String?,
) : SDKStateDataBody
