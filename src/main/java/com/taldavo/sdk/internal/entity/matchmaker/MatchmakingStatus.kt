/*
 * Holds a matchmaking status text, a flag for whether matchmaking is under way, and the matched
 * provider. All three are read-only after parsing.
 */
package com.taldavo.sdk.internal.entity.matchmaker

import com.taldavo.sdk.internal.entity.AbsHashableEntity
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.provider.ProviderImpl
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchmakingStatus : AbsHashableEntity() {

    @SerializedName("status")
    @Expose
    val status: String? = null

    /**
     * When the key is absent this stays false, so isMatchmaking reports false.
     */
    @SerializedName("matchmaking")
    @Expose
    private val matchmaking: Boolean = false

    @SerializedName("provider")
    @Expose
    val provider: ProviderImpl? = null

    val isMatchmaking: Boolean
        get() = matchmaking

    /**
     * Only status and provider are listed here. The matchmaking flag is left out, so two objects
     * that differ only in that flag give equal arrays.
     */
    override val hashable: Array<Any?>
        get() = arrayOf(status, provider)

    companion object {

        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<MatchmakingStatus>(MatchmakingStatus::class.java)
    }
}
