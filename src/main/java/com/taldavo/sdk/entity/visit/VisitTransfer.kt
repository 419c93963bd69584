package com.taldavo.sdk.entity.visit

import com.taldavo.sdk.entity.SDKEntity
import com.taldavo.sdk.entity.provider.Provider

/**
 * Visit returns this type as suggestedTransfer and declineAndTransfer. getProvider() is non-null,
 * so every transfer names its provider.
 */
public interface VisitTransfer : SDKEntity {
    /**
     * The Provider that this Transfer applies to.
     */
    public fun getProvider(): Provider

    /**
     * Returns `true` if and only if the [Provider] is available to connect on the same VisitContext as the originating Provider.
     * If this is false, there will be a time gap between the previous Visit end time and the new provider engagement start time.
     */
    public val isQuick: Boolean
}
