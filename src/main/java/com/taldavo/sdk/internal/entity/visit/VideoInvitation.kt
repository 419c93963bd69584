package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * An invitation that asks a guest (by email) to join a video visit.
 */
interface VideoInvitation : SDKEntity
