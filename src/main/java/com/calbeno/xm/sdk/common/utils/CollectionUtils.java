package com.calbeno.xm.sdk.common.utils;

import java.util.Collection;

public final class CollectionUtils {
    public interface Predicate<T> {
        Boolean apply(T item);
    }

    private CollectionUtils() {
    }

    /** True when some element satisfies the predicate; false for a null or empty collection. */
    public static <T> boolean anyMatch(Collection<T> items, Predicate<T> predicate) {
        if (items == null) return false;
        for (T item : items) {
            if (Boolean.TRUE.equals(predicate.apply(item))) return true;
        }
        return false;
    }
}
