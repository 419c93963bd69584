package com.pelsarix.sdk;

import com.google.gson.annotations.SerializedName;

public final class AddressResponse {

  @SerializedName("country")
  private final String country;

  @SerializedName("formattedAddress")
  private final String formattedAddress;

  @SerializedName("loc")
  private final LocationResponse loc;

  @SerializedName("number")
  private final String number;

  @SerializedName("zipCode")
  private final String zipCode;

  @SerializedName("subLocality")
  private final String subLocality;

  @SerializedName("address")
  private final String address;

  @SerializedName("street")
  private final String street;

  @SerializedName("city")
  private final String city;

  @SerializedName("state")
  private final String state;

  /**
   * Builds a coordinates-only response. Every text field is null, so callers must handle a null
   * street, city and so on.
   */
  public static AddressResponse create(String latitude, String longitude) {
    return new AddressResponse(null, null, null, null, null, null, null, null, null,
        LocationResponse.create(latitude, longitude));
  }

  /**
   * A factory method to create a new instance of address response.
   *
   * @param number The number of the address.
   * @param street The street of the address.
   * @param country The country of the address.
   * @param formattedAddress The formatted address represented as string.
   * @param subLocality The sublocality.
   * @param city The city of the address.
   * @param zipCode The ZIP code of the address.
   * @param state The state of the address.
   * @param address The address text.
   * @param latitude The latitude of the address.
   * @param longitude The longitude of the address.
   * @return The address response.
   */
  public static AddressResponse create(String number, String street, String country,
      String formattedAddress, String subLocality, String city, String zipCode, String state,
      String address, String latitude, String longitude) {

    // The nine String parameters come before the coordinates. A swapped pair compiles silently, so
    // the order must match the constructor's. Latitude and longitude travel as strings and go
    // straight to LocationResponse.create.
    return new AddressResponse(number, street, country, formattedAddress, subLocality, city,
        zipCode, state, address, LocationResponse.create(latitude, longitude));
  }

  /**
   * @param number The number of the address.
   * @param street The street of the address.
   * @param country The country of the address.
   * @param formattedAddress The formatted address represented as string.
   * @param subLocality The sublocality.
   * @param city The city of the address.
   * @param zipCode The ZIP code of the address.
   * @param state The state of the address.
   * @param address The address text.
   * @param loc The location of the address.
   */
  private AddressResponse(String number, String street, String country, String formattedAddress,
      String subLocality, String city, String zipCode, String state, String address,
      LocationResponse loc) {
    this.number = number;
    this.street = street;
    this.country = country;
    this.formattedAddress = formattedAddress;
    this.subLocality = subLocality;
    this.city = city;
    this.zipCode = zipCode;
    this.state = state;
    this.address = address;
    this.loc = loc;
  }

  public String address() {
    return address;
  }

  public String city() {
    return city;
  }

  public String country() {
    return country;
  }

  public String formattedAddress() {
    return formattedAddress;
  }

  /**
   * Returns the field serialized under the "loc" key.
   */
  public LocationResponse location() {
    return loc;
  }

  public String number() {
    return number;
  }

  public String state() {
    return state;
  }

  public String street() {
    return street;
  }

  public String subLocality() {
    return subLocality;
  }

  public String zipCode() {
    return zipCode;
  }

}
