package com.taldavo.sdk.internal.util;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.taldavo.sdk.internal.entity.RestLink;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves the SDK's rest links into a Bundle and reads them back (instance state).
 */
public class ParcelableUtil {

    /**
     * @return a Bundle holding each link under its name; empty for a null map.
     */
    public Bundle toBundle(@Nullable Map<String, RestLink> links) {
        final Bundle bundle = new Bundle();
        if (links != null) {
            for (Map.Entry<String, RestLink> entry : links.entrySet()) {
                bundle.putParcelable(entry.getKey(), entry.getValue());
            }
        }
        return bundle;
    }

    /**
     * @return the links saved by {@link #toBundle}; null for a null bundle.
     */
    @Nullable
    public Map<String, RestLink> toRestLinks(@Nullable Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        bundle.setClassLoader(RestLink.class.getClassLoader());
        final Map<String, RestLink> links = new HashMap<>();
        for (String key : bundle.keySet()) {
            links.put(key, (RestLink) bundle.getParcelable(key));
        }
        return links;
    }
}
