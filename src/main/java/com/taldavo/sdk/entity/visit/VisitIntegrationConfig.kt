package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * The configuration of a visit integration (the waiting-room service).
 */
interface VisitIntegrationConfig : SDKEntity
