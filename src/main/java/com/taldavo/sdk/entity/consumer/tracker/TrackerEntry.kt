package com.taldavo.sdk.entity.consumer.tracker

import com.taldavo.sdk.entity.SDKEntity

/**
 * The values to be recorded for one tracker.
 */
interface TrackerEntry : SDKEntity
