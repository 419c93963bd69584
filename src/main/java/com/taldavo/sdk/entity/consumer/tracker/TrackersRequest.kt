package com.taldavo.sdk.entity.consumer.tracker

import com.taldavo.sdk.entity.SDKEntity

/**
 * A request recording tracker entries measured at one time.
 */
interface TrackersRequest : SDKEntity
