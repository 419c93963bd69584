/*
 * Carries optional matchmaking filters for specialty, spoken language, practice and provider
 * types, all null until set.
 */
package com.taldavo.sdk.internal.entity.matchmaker

import com.taldavo.sdk.entity.provider.ProviderType
import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MatchmakerRequest : AbsSDKEntity() {

    @SerializedName("specialtyId")
    @Expose
    var specialtyId: String? = null

    @SerializedName("languageSpoken")
    @Expose
    private var languageSpoken: String? = null

    @SerializedName("practiceId")
    @Expose
    var practiceId: String? = null

    /**
     * A Set, so each provider type appears at most once however often it is added. Null leaves the
     * field unset.
     */
    @SerializedName("providerTypes")
    @Expose
    var providerTypes: Set<ProviderType>? = null

    companion object {

        /**
         * JvmField makes CREATOR a static field on the class, which is where Android looks for a
         * Parcelable creator.
         */
        @JvmField
        val CREATOR = AbsParcelableEntity.EntityCreator<MatchmakerRequest>(MatchmakerRequest::class.java)
    }
}
