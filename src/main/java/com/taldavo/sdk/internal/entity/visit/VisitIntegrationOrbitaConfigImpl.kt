/*
 * Re-types a general integration config as an Orbita config by copying its fields.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.entity.visit.VisitIntegrationOrbitaConfig

internal class VisitIntegrationOrbitaConfigImpl(config: VisitIntegrationConfigImpl) : VisitIntegrationConfigImpl(config), VisitIntegrationOrbitaConfig
