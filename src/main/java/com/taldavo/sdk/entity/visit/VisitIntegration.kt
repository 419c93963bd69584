package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity

/**
 * For **Video Interaction**, represents a remote video service integration.
 */
public interface VisitIntegration : SDKEntity {
    /**
     * May be null, so callers must handle a missing status.
     */
    public val status: String?
    public val contextIdentifier: String
    /**
     * May be null even when getContextIdentifier() is set.
     */
    public val context: String?
    public val config: VisitIntegrationConfig?
}
