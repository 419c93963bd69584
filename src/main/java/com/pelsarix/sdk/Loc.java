/*
 * Gson-mapped latitude and longitude, both kept as strings and serialised under the keys lat and
 * lng.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class Loc {

  @SerializedName("lat")
  private final String lat;
  @SerializedName("lng")
  private final String lng;

  public Loc(String lat, String lng) {
    this.lat = lat;
    this.lng = lng;
  }

  public String lat() {
    return lat;
  }

  public String lng() {
    return lng;
  }
}
