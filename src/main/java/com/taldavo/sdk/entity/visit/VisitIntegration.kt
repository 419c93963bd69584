package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * For **Video Interaction**, represents a remote video service integration.
 */
public interface VisitIntegration : SDKEntity {
    /**
     * May be null, so callers must handle a missing status.
     */
    public fun getStatus(): String?
    public fun getContextIdentifier(): String
    /**
     * May be null even when getContextIdentifier() is set.
     */
    public fun getContext(): String?
    public fun getConfig(): VisitIntegrationConfig?
}
