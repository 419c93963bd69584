/*
 * Holds the Id object Gson reads from the "id" key and returns it as the wrapper's data.
 */
package com.taldavo.sdk.internal.entity.wrapper

import com.taldavo.sdk.internal.entity.Id
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IdWrapper : LinkedResource<Id?>() {

    @Expose
    @SerializedName("id")
    private var id: Id? = null

    public override fun getData(): Id? {
        return id
    }
}
