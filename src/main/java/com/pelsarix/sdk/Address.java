/*
 * Immutable address value whose seven fields map to JSON keys through Gson @SerializedName, with
 * the location nested as a Loc object. Every value is set once in the constructor and read back
 * through an accessor named after its field; nothing is validated, so any field may be null.
 */
package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

final class Address {

  @SerializedName("loc")
  private final Loc loc;

  @SerializedName("city")
  private final String city;

  @SerializedName("extra")
  private final String extra;

  @SerializedName("state")
  private final String state;

  @SerializedName("street")
  private final String street;

  @SerializedName("country")
  private final String country;

  @SerializedName("zipCode")
  private final String zipCode;

  /**
   * Arguments are assigned by position, so callers must keep this order; swapping two String
   * arguments still compiles but stores values in the wrong fields.
   */
  public Address(Loc loc, String city, String extra, String state, String street, String country,
      String zipCode) {
    this.loc = loc;
    this.city = city;
    this.extra = extra;
    this.state = state;
    this.street = street;
    this.country = country;
    this.zipCode = zipCode;
  }

  public String city() {
    return this.city;
  }

  public String country() {
    return this.country;
  }

  public String extra() {
    return this.extra;
  }

  public Loc loc() {
    return this.loc;
  }

  public String state() {
    return this.state;
  }

  public String street() {
    return this.street;
  }

  public String zipCode() {
    return this.zipCode;
  }
}
