/*
 * Abstract base for parcelable push notifications that holds the Type fixed at construction; each
 * subclass passes its own constant.
 */
package com.pelsarix.sdk;

import android.os.Parcelable;

public abstract class PagerNotification implements Parcelable {
  public enum Type {
    APPOINTMENT_REMINDER,
    ENCOUNTER_END,
    NEW_MESSAGE,
    OTHER,
  }

  private final Type type;

  public PagerNotification(final Type type) {
    this.type = type;
  }

  public Type type() {
    return this.type;
  }
}
