/*
 * Immutable option pair of key and title; the constructor takes the title first, then the key.
 */
package com.pelsarix.sdk;

final class FeedbackOptionResponse {

  private final String key;

  private final String title;

  public FeedbackOptionResponse(final String title, final String key) {
    this.title = title;
    this.key = key;
  }

  public String key() {
    return key;
  }

  public String title() {
    return title;
  }
}
