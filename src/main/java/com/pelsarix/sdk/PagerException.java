/*
 * Checked exception that pairs an SDKError code with the underlying cause and optional
 * PagerErrorData; the shorter constructors delegate to the four-argument one with a null
 * PagerErrorData.
 */
package com.pelsarix.sdk;

public final class PagerException extends Exception {
  private final SDKError error;
  private final PagerErrorData pagerErrorData;

  public PagerException(
    final SDKError error,
    final Throwable throwable
  ) {
    // The message is read from the cause, so a null throwable here throws NullPointerException
    // before the exception is built.
    this(error, throwable, throwable.getMessage(), null);
  }

  public PagerException(
    final SDKError error,
    final Throwable throwable,
    final String message
  ) {
    this(error, throwable, message, null);
  }

  public PagerException(
    final SDKError error,
    final Throwable throwable,
    final String message,
    final PagerErrorData pagerErrorData
  ) {
    super(message, throwable);
    this.error = error;
    this.pagerErrorData = pagerErrorData;
  }

  public SDKError error() {
    return error;
  }

  public PagerErrorData pagerErrorData() {
    return pagerErrorData;
  }
}
