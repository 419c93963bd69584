package com.taldavo.sdk.internal.entity

import com.taldavo.sdk.entity.Account
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * A [AbsIdEntity] which represents an account.  It contains basic naming information about
 * the account.
 *
 */
open class AccountImpl : AbsIdEntity(), Account {
    /**
     * Gson fills these by reflection, so the defaults hold only when the JSON omits the field.
     */
    @Expose
    @SerializedName("firstName")
    override val firstName: String = ""

    @Expose
    @SerializedName("middleInitial")
    override val middleInitial: String? = null

    @Expose
    @SerializedName("middleName")
    override val middleName: String? = null

    @Expose
    @SerializedName("lastName")
    override val lastName: String = ""

    /**
     * With no fullName from the server, the full name is firstName, a space, then lastName. If
     * both are empty, the result is a single space.
     */
    @Expose
    @SerializedName("fullName")
    private val fullNameImpl: String? = null

    // If the account doesn't have a full name, we can make one.
    override val fullName: String?
        get() = if (fullNameImpl != null) fullNameImpl else "$firstName $lastName"

    companion object {
        /**
         * JvmField exposes CREATOR as the static field that Android looks up to unparcel this
         * class.
         */
        @JvmField
        val CREATOR = EntityCreator(
            AccountImpl::class.java
        )
    }
}
