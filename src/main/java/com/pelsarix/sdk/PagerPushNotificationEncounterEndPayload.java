/*
 * Payload with no fields that maps an encounter-end push to a new
 * PagerPushNotificationEncounterEnd on each call.
 */
package com.pelsarix.sdk;

final class PagerPushNotificationEncounterEndPayload implements PagerPushNotificationPayload {
  public PagerPushNotificationEncounterEndPayload() {}

  @Override
  public PagerNotification notification() {
    return new PagerPushNotificationEncounterEnd();
  }
}
