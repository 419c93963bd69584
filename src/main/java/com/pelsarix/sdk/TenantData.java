/*
 * Gson-mapped tenant settings: education entries, an in-network flag, office hours and a plan logo
 * url, each with an accessor. inNetwork is a boxed Boolean, so it is null when the JSON lacks the
 * key, and callers that unbox it must allow for that.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

final class TenantData {

  @SerializedName("education")
  private final List<String> education;

  @SerializedName("inNetwork")
  private final Boolean inNetwork;

  @SerializedName("officeHours")
  private final List<OfficeHour> officeHours;

  @SerializedName("planLogoURL")
  private final String planLogoURL;

  public TenantData(List<String> education, Boolean inNetwork, List<OfficeHour> officeHours,
      String planLogoURL) {
    this.education = education;
    this.inNetwork = inNetwork;
    this.officeHours = officeHours;
    this.planLogoURL = planLogoURL;
  }

  public List<String> education() {
    return education;
  }

  public Boolean inNetwork() {
    return inNetwork;
  }

  public List<OfficeHour> officeHours() {
    return officeHours;
  }

  public String planLogoURL() {
    return planLogoURL;
  }
}
