/*
 * Exposes the PagerNotification carried by a push payload.
 */
package com.pelsarix.sdk;

interface PagerPushNotificationPayload {

    PagerNotification notification();

}
