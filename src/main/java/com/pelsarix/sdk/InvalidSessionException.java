/*
 * Checked exception with a fixed message, used to signal an invalid session.
 */
package com.pelsarix.sdk;

final class InvalidSessionException extends Exception {

  public InvalidSessionException() {
    super("Session not valid");
  }
}
