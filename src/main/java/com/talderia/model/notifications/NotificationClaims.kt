/*
 * Wraps one claim number as text, compared by value.
 */
package com.talderia.model.notifications

data class NotificationClaims(val claimNo:String)
