/*
 * Unchecked exception that keeps the failing DSN string, readable through dsn(), together with the
 * underlying cause.
 */
package com.pelsarix.sdk;

final class InvalidDsnException extends RuntimeException {
  private static final long serialVersionUID = 412945154259913013L;
  private final String dsn;

  public InvalidDsnException(String dsn, Throwable t) {
    super(t);
    this.dsn = dsn;
  }

  public String dsn() {
    return dsn;
  }
}
