/*
 * Immutable holder for a Google API key; instances are made only through create().
 */
package com.pelsarix.sdk;

public final class Keys {

  private final String googleKey;

  private Keys(String googleKey) {
    this.googleKey = googleKey;
  }

  public static Keys create(String googleKey) {
    return new Keys(googleKey);
  }

  public String googleKey() {
    return googleKey;
  }
}
