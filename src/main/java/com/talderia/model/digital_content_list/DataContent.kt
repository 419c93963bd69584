/*
 * Gson maps one content entry's title, key, group, sub group, organization, description and
 * appcontext into nullable strings, so any field missing from the JSON stays null.
 */
package com.talderia.model.digital_content_list

import com.google.gson.annotations.SerializedName

data class DataContent(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("group")
    var group: String? = null,
    @SerializedName("sub_group")
    var subGroup: String? = null,
    @SerializedName("organization")
    var organization: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("appcontext")
    var appcontext: String? = null,
)
