/*
 * Supported languages, each a pair of language and region codes that locale() turns into a Locale.
 * ES uses the numeric region code 419 instead of a country code.
 */
package com.pelsarix.sdk;

import java.util.Locale;

public enum Language {
  EN_US("en", "US"),
  ES_CO("es", "CO"),
  ES("es", "419");

  private final String language;
  private final String region;

  Language(String language, String region) {
    this.language = language;
    this.region = region;
  }

  public String language() {
    return language;
  }

  public Locale locale() {
    return new Locale.Builder()
        .setRegion(region())
        .setLanguage(language())
        .build();
  }

  public String region() {
    return region;
  }

}
