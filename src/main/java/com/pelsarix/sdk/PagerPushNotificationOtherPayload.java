/*
 * Payload with no fields that maps any other push to a new PagerPushNotificationOther on each
 * call.
 */
package com.pelsarix.sdk;

final class PagerPushNotificationOtherPayload implements PagerPushNotificationPayload {
  public PagerPushNotificationOtherPayload() {}

  @Override
  public PagerNotification notification() {
    return new PagerPushNotificationOther();
  }
}
