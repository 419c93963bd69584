/*
 * Holds feedback options as an array; options() returns a fixed-size List view backed by that
 * array, not a copy.
 */
package com.pelsarix.sdk;

import java.util.Arrays;
import java.util.List;

final class FeedbackOptionsResponse {

  private final FeedbackOptionResponse[] options;

  public FeedbackOptionsResponse(FeedbackOptionResponse[] options) {
    this.options = options;
  }

  public List<FeedbackOptionResponse> options() {
    return Arrays.asList(options);
  }
}
