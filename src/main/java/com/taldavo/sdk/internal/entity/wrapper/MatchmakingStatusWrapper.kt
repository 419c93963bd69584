/*
 * Maps the generic "status" key of a response onto a MatchmakingStatus and returns it as the
 * wrapper's data, null when absent.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.matchmaker.MatchmakingStatus
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class MatchmakingStatusWrapper : LinkedResource<MatchmakingStatus?>() {

    @Expose
    @SerializedName("status")
    private var matchmakingStatus: MatchmakingStatus? = null

    public override fun getData(): MatchmakingStatus? {
        return matchmakingStatus
    }
}
