/*
 * Null-tolerant helpers for collections, lists and maps: emptiness checks, first and last lookups
 * with defaults, element-wise comparison and hashing, mapping and filtering through streams, and
 * bracketed string output. Most methods treat a null collection like an empty one through
 * isNullOrEmpty. Several return null rather than an empty result, so callers must check which
 * contract a method follows. The stream-based methods need API 24, which the class-level TargetApi
 * annotation declares.
 */
package com.soltefen.mobile.utils;

import android.annotation.TargetApi;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

@TargetApi(24)
public final class CollectionUtils {

    /**
     * Unboxes both arguments; it serves as the combiner of the reduce in anyContainedIn.
     */
    public static Boolean or(Boolean match1, Boolean match2) {
        return match1 || match2;
    }


    /**
     * True when any element of col1 is found in item; anyMatch stops at the first hit.
     */
    @TargetApi(24)
    public static Boolean containsAny(Collection<String> col1, Collection<String> item) {
        return col1.stream().anyMatch(item::contains);
    }

    /**
     * Uses the same formula as List.hashCode, applied in the collection's iteration order. A null
     * item counts as 0, a null collection gives 0 and an empty one gives 1. Example: [1, 2] gives
     * 31 * (31 * 1 + 1) + 2 = 994.
     */
    public static <D> int hashOf(Collection<D> src) {
        if (null == src) {
            return 0;
        }
        int hash = 1;
        for (D item : src) {
            hash = 31 * hash + (null == item ? 0 : item.hashCode());
        }
        return hash;
    }

    /**
     * Walks the whole collection and keeps the final element in iteration order. A null or empty
     * collection gives null, and for a set the element chosen depends on that set's iteration
     * order.
     */
    public static <S> S lastElement(Collection<S> source) {
        S result = null;
        if (!isNullOrEmpty(source)) {
            for (S elem : source) {
                result = elem;
            }
        }
        return result;
    }

    /**
     * Returns TRUE or FALSE only when both collections have elements; if either is null or empty
     * the result is null, not FALSE.
     */
    @TargetApi(24)
    public static Boolean anyContainedIn(Collection<String> col1, List<String> col2) {
        if (!isNullOrEmpty(col1) && !isNullOrEmpty(col2)) {
            return col1
                    .stream()
                    .reduce(Boolean.FALSE, (result, item) -> (result || (!isNullOrEmpty(col2) && col2.contains(item))),
                        CollectionUtils::or);
        }
        return null;
    }

    /**
     * Skips nulls, so it returns the first non-null element, or null when there is none.
     */
    @TargetApi(24)
    public static <S> S firstMatch(Collection<S> collection) {
        return
                isNullOrEmpty(collection) ? null :
                        collection.stream().filter(java.util.Objects::nonNull).findFirst().orElse(null);
    }

    /**
     * Two empty collections count as equal even when one is a list and the other a set. Otherwise
     * the size check runs before equals, and the final answer comes from collection1.equals.
     */
    public static <D> boolean isEqualContents(Collection<D> collection1, Collection<D> collection2) {
        if (null == collection1 && null == collection2) {
            return true;
        } else if (null == collection1 || null == collection2) {
            return false;
        } else if (collection1.isEmpty() && collection2.isEmpty()) {
            return true;
        } else if (collection1.size() != collection2.size()) {
            return false;
        } else {
            return collection1.equals(collection2);
        }
    }

    /**
     * Compares element by element in iteration order with Objects.equals, so a null element
     * matches a null element. Two null collections are equal; a single null is not.
     */
    public static <D> boolean isOrderedEqual(Collection<D> collection1, Collection<D> collection2) {
        if (null != collection1 && null != collection2) {
            if (collection1.size() != collection2.size()) {
                return false;
            }
            Iterator<D> iterator1 = collection1.iterator();
            Iterator<D> iterator2 = collection2.iterator();
            while (iterator1.hasNext() && iterator2.hasNext()) {
                if (!java.util.Objects.equals(iterator1.next(), iterator2.next())) {
                    return false;
                }
            }
            return true;
        }
        return null == collection1 && null == collection2;
    }

    public static <S> S lastOfList(List<S> src) {
        return isNullOrEmpty(src) ? null : src.get(src.size() - 1);
    }

    public static <S> S firstOrNull(List<S> src) {
        return isNullOrEmpty(src) ? null : src.get(0);
    }

    /**
     * Falls back to the default both for an empty list and for a null first element.
     */
    public static <S> S firstOrDefault(List<S> src, S defaultValue) {
        return !isNullOrEmpty(src) && (null != src.get(0)) ? src.get(0) : defaultValue;
    }

    /**
     * The cast to T is unchecked, so a stored value of another type is returned as is and only
     * fails where the caller uses it as T. A null key, a null or empty map, or a missing or null
     * value all give the default.
     */
    public static <T> T valueOrDefault(Map<String, Object> src, String keyName, T defaultValue) {
        T object = defaultValue;
        if (null != keyName && !isMapNullOrEmpty(src)) {
            Object obj = src.get(keyName);
            if (obj != null) {
                object = (T) obj;
            }
        }
        return object;
    }

    public static <S> S lastOrDefault(List<S> src, S defaultValue) {
        return !isNullOrEmpty(src) && null != src.get(src.size() - 1)
                ? src.get(src.size() - 1) : defaultValue;
    }

    /**
     * Any Exception thrown by the function is caught and discarded, so null means either a null
     * result or a failure.
     */
    public static Object applySafely(Function function, Object arg) {
        Object result = null;
        try {
            result = function.apply(arg);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Returns shared immutable empties: a list for List sources and a set for everything else.
     */
    public static <S, D> Collection<D> emptyOf(Collection<S> src) {
        if (src instanceof List) {
            return Collections.emptyList();
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * A null source or function gives null. An empty source gives an immutable empty list or set.
     * A non-empty one always gives a new List with null results dropped, even when the source is a
     * Set.
     */
    @TargetApi(24)
    public static <S, D> Collection<D> mapNonNull(Collection<S> src, Function<S, D> items) {
        if (null != src && null != items) {
            if (src.isEmpty()) {
                return emptyOf(src);
            } else {
                return src.stream().map(items)
                        .filter(java.util.Objects::nonNull)
                        .collect(Collectors.toList());
            }
        }
        return null;
    }

    /**
     * Same shape as mapNonNull: null in gives null out, and non-empty input is collected into a
     * List whatever the source type.
     */
    @TargetApi(24)
    public static <S> Collection<S> filterCollection(Collection<S> src, Predicate<S> filter) {
        if (null == src) {
            return null;
        }
        return src.isEmpty() ? emptyOf(src) :
                src.stream()
                        .filter(filter)
                        .collect(Collectors.toList());
    }

    /**
     * to must be non-null; only a null from is skipped.
     */
    public static <E> void addAllIfNotNull(Collection<E> to, Collection<? extends E> from) {
        if (null != from) {
            to.addAll(from);
        }
    }

    public static boolean containsSafely(Collection<?> src, String phrase) {
        return !isNullOrEmpty(src) && src.contains(phrase);
    }

    public static <S, D> boolean isMapNullOrEmpty(Map<S, D> src) {
        return null == src || src.isEmpty();
    }

    public static <S> boolean isNullOrEmpty(Collection<S> src) {
        return null == src || src.isEmpty();
    }

    /**
     * Unlike emptyOf, returns a new mutable ArrayList or HashSet.
     */
    public static <S, D> Collection<D> newEmptyOf(Collection<S> src) {
        if (src instanceof List) {
            return new ArrayList<>();
        } else {
            return new HashSet<>();
        }
    }

    public static <D> String toBracketString(Collection<D> src) {
        if (isNullOrEmpty(src)) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder("[");

            for (D item : src) {
                builder.append(item).append(", ");
            }
            // Drops the trailing ", " left by the loop before closing the bracket, so a list of 1
            // and 2 gives "[1, 2]"; null or empty input gives "" rather than "[]".
            builder.delete(builder.length() - 2, builder.length())
                    .append("]");

            return builder.toString();
        }
    }
}
