package com.taldavo.sdk.entity.visit

/**
 * For **Video Interaction**, represents the configuration of an remote video service integration into Orbita.
 */
public interface VisitIntegrationOrbitaConfig : VisitIntegrationConfig {
    /**
     * Either URL may be null, so check each before use.
     */
    public val statusUrl: String?
    public val url: String?
}
