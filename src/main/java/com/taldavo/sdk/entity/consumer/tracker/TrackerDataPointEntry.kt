package com.taldavo.sdk.entity.consumer.tracker

import com.taldavo.sdk.entity.SDKEntity

/**
 * One value to be recorded for a tracker component.
 */
interface TrackerDataPointEntry : SDKEntity
