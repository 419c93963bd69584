package com.taldavo.sdk.internal.entity

import androidx.annotation.VisibleForTesting
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Abstract class for all sdk concrete entities.  An entity must be Parcelable, may contain links, and may be
 * hashed.
 *
 */
abstract class AbsSDKEntity : AbsParcelableEntity() {
    /**
     * Gets the href for this entity.
     *
     * @return the href
     */
    @Expose
    @SerializedName("href")
    @set:VisibleForTesting
    open var href: String? = null

    /**
     * Gets a list of [RestLink] urls used to execute other actions for this entity.
     *
     * @return a list of [RestLink] urls
     */
    @Expose
    @SerializedName("links")
    @set:VisibleForTesting
    open var links: List<RestLink>? = null

    /**
     * A map of the links.  The links get converted to a map as soon as it's required to be a map,
     * so that is done no more than once.
     */
    private var linksMap: Map<String?, RestLink>? = null

    /**
     * A later link with a duplicate name replaces the earlier one. A null or empty list gives an
     * empty map, never null.
     */
    private fun convertLinks(list: List<RestLink>?): Map<String?, RestLink> {
        val map: MutableMap<String?, RestLink> = HashMap()
        if (list != null && !list.isEmpty()) {
            for (link in list) {
                map[link.name] = link
            }
        }
        return map
    }

    /**
     * Gets the [RestLink] that we need for certain actions.
     *
     * @param name the name of the link
     * @return the link, if it exists
     */
    fun getLink(name: String?): RestLink? {
        // The map is built once, so links assigned after the first lookup are not seen here.
        if (linksMap == null) {
            linksMap = convertLinks(links)
        }
        // Non-null after the check above. A null or unknown name returns null.
        return linksMap!![name]
    }
}
