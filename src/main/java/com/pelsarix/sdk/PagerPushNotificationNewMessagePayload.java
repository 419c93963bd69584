/*
 * Payload with no fields that maps a new-message push to a new PagerPushNotificationNewMessage on
 * each call.
 */
package com.pelsarix.sdk;

final class PagerPushNotificationNewMessagePayload implements PagerPushNotificationPayload {
  public PagerPushNotificationNewMessagePayload() {}

  @Override
  public PagerNotification notification() {
    return new PagerPushNotificationNewMessage();
  }
}
