package com.taldavo.sdk.entity.consumer

import com.taldavo.sdk.entity.SDKEntity

/**
 * Represents a consumer's platform type to help describe the type of device used to facilitate an interaction.
 * @see [AppointmentReadiness.getPlatformType]
 */
public interface PlatformType : SDKEntity {

    /**
     * The type of platform formatted for display.
     */
    public val localizedDisplayName: String?

    /**
     * The type of platform formatted for transport. ie. `iPhone`
     */
    public val name: String?

}
