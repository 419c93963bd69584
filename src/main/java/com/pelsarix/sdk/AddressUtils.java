/*
 * Static helpers that turn an AddressUtility into display text. Only formattedTwoLineAddress is
 * public; it calls the private helpers for street, city and zip, in that order, and joins their
 * results.
 */
package com.pelsarix.sdk;

final class AddressUtils {

  private AddressUtils() {
    // Throwing here stops instantiation even through reflection.
    throw new AssertionError();
  }

  private static String formattedCityForAddress(AddressUtility address) {
    StringBuilder builder = new StringBuilder();
    if (!StringUtils.isNullOrEmpty(address.city())) {
      builder.append(address.city());
    }
    // The separator is added only when state is present: city "Austin" with state "TX" gives
    // "Austin, TX", city alone gives "Austin", and state alone gives ", TX".
    if (!StringUtils.isNullOrEmpty(address.state())) {
      builder.append(", ");
      builder.append(address.state());
    }
    return builder.toString();
  }

  private static String formattedDetailedStreetForAddress(AddressUtility address) {
    return formattedStreetForAddress(address);
  }

  private static String formattedStreetForAddress(AddressUtility address) {
    return StringUtils.emptyIfNull(address.street());
  }

  /**
   * Helper utility method to generate a Two line formatted Address String.
   *
   * @param address The unformatted address.
   * @return A two line formatted address.
   */
  public static String formattedTwoLineAddress(AddressUtility address) {
    // A null street or zip becomes an empty string, but the newline and the space before the zip
    // are always kept, so "1 Main", "Austin", "TX", "78701" gives "1 Main\nAustin, TX 78701".
    return formattedDetailedStreetForAddress(address)
        + "\n"
        + formattedCityForAddress(address) + " "
        + formattedZipCodeForAddress(address);
  }

  private static String formattedZipCodeForAddress(AddressUtility address) {
    return StringUtils.emptyIfNull(address.zip());
  }
}
