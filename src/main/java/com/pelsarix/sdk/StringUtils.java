package com.pelsarix.sdk;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

/** String helpers of the SDK. "N/A" stands for a value the server did not send. */
final class StringUtils {

    static final String NOT_AVAILABLE = "N/A";

    private StringUtils() {
    }

    /** A value that can fail while it is read (a missing nested field). */
    interface ValueSupplier {
        String get();
    }

    static boolean isNullOrEmpty(@Nullable CharSequence value) {
        return value == null || value.length() == 0;
    }

    static String emptyIfNull(@Nullable String value) {
        return value == null ? "" : value;
    }

    @Nullable
    static String nullIfEmpty(@Nullable String value) {
        return isNullOrEmpty(value) ? null : value;
    }

    /** "N/A" for a null or empty value. */
    static String unavailableString(@Nullable String value) {
        return isNullOrEmpty(value) ? NOT_AVAILABLE : value;
    }

    /** The supplied value, or "N/A" when it is empty or cannot be read. */
    static String forceNotAvailable(ValueSupplier supplier) {
        try {
            return unavailableString(supplier.get());
        } catch (RuntimeException e) {
            return NOT_AVAILABLE;
        }
    }

    /** The supplied value, or "" when it is null or cannot be read. */
    static String forceEmpty(ValueSupplier supplier) {
        try {
            return emptyIfNull(supplier.get());
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** "john smith" gives "John smith". */
    static String capitalizeFirst(@Nullable String value) {
        if (isNullOrEmpty(value)) return value;
        return value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1);
    }

    /** Joins the non-empty values with the separator; a null collection gives "". */
    static String join(String separator, @Nullable Iterable<?> values) {
        if (values == null) return "";
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = values.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            if (value == null || value.toString().isEmpty()) continue;
            if (builder.length() > 0) builder.append(separator);
            builder.append(value);
        }
        return builder.toString();
    }

    static String join(String separator, @Nullable Object[] values) {
        return values == null ? "" : join(separator, Arrays.asList(values));
    }
}
