/*
 * Keeps the links that Gson reads for a wrapped entity and turns them into a name-keyed map on
 * first read. Subclasses supply the entity through getData. getLinkMap builds the map from the
 * links field through buildLinkMap and caches it in linkMap for later calls.
 */
package com.taldavo.sdk.internal.entity.wrapper;

import com.taldavo.sdk.internal.entity.RestLink;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Wrapper object for an entity with its assoc links resolved.
 *
 * @param <T> The wrapped entity type.
 */
public abstract class LinkedResource<T> {

    /**
     * Filled from the "links" JSON key and null when that key is absent. Only buildLinkMap reads
     * it, through getLinkMap.
     */
    @Nullable
    @SerializedName("links")
    @Expose
    private List<? extends RestLink> links;

    /**
     * Starts as an empty map, which getLinkMap treats as "not built yet".
     */
    @NotNull
    private Map<String, ? extends RestLink> linkMap = MapsKt.emptyMap();

    @Nullable
    public abstract T getData();

    @NotNull
    public final Map<String, RestLink> getLinkMap() {
        Map<String, ? extends RestLink> map = linkMap;
        // Emptiness is the only test, so a resource with a null or empty link list builds again on
        // every call.
        if (map.isEmpty()) {
            linkMap = buildLinkMap(links);
        }
        return (Map<String, RestLink>) linkMap;
    }

    private final Map<String, RestLink> buildLinkMap(List<? extends RestLink> restLinks) {
        Map<String, RestLink> result;
        if (restLinks == null) {
            result = null;
        } else {
            // Sized from the list length by Kotlin's mapCapacity, with a floor of 16.
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(restLinks, 10));
            result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            Iterator<? extends RestLink> iterator = restLinks.iterator();

            while (iterator.hasNext()) {
                RestLink link = iterator.next();
                String name = link.getName();
                // A link with a null name is stored under the empty-string key. When two links
                // share a name, the later one replaces the earlier.
                if (name == null) {
                    name = "";
                }

                result.put(name, link);
            }
        }

        // A null list gives a fresh empty HashMap rather than null.
        return result == null ? new HashMap<>() : result;
    }
}
