/*
 * Reads the "videoInvitations" array as guest invites.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.visit.GuestInvite
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

internal class GuestInvitesWrapper : LinkedResource<List<GuestInvite>?>() {

    /**
     * Typed ArrayList while the type argument says List, so the getData override narrows its
     * return type to match.
     */
    @Expose
    @SerializedName("videoInvitations")
    private var guestInvites: ArrayList<GuestInvite>? = null

    public override fun getData(): ArrayList<GuestInvite>? {
        return guestInvites
    }
}
