/*
 * Gson-mapped response whose google_api_key JSON field is read back through googleMapKey().
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

public final class KeysResponse {

  @SerializedName("google_api_key")
  private final String googleApiKey;

  public KeysResponse(String googleApiKey) {
    this.googleApiKey = googleApiKey;
  }

  public String googleMapKey() {
    return googleApiKey;
  }
}
