/*
 * Emptiness checks that accept null: a null collection or map counts as empty, so empty(null) is
 * true and isNotEmpty(null) is false.
 */
package com.pelsarix.sdk;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;

final class CollectionUtils {

    private CollectionUtils() {
    }

    static boolean empty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    static boolean empty(@Nullable Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    static boolean isNotEmpty(@Nullable Collection<?> collection) {
        return !empty(collection);
    }
}
