/*
 * Immutable request body with one acceptance flag, which Gson writes under the JSON key
 * consentOfCare rather than the field name.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class AcceptTermsAndConditionsRequest {
  @SerializedName("consentOfCare")
  private final boolean accepted;

  public AcceptTermsAndConditionsRequest(boolean accepted) {
    this.accepted = accepted;
  }

  public boolean isAccepted() {
    return accepted;
  }
}
