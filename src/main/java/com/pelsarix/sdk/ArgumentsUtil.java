package com.pelsarix.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class ArgumentsUtil {

    private ArgumentsUtil() {
        // Static helpers only. Throwing here also blocks instantiation through reflection.
        throw new AssertionError();
    }

    /**
     * Validates given object is not null.
     *
     * @param object the object to validate
     * @param name   the name of the object reference to check
     * @param <T>    the type of the object
     * @return non-null object reference that was validated
     * @throws IllegalArgumentException if object is null
     */
    public static <T> @NonNull T checkNotNull(
            @Nullable final T object,
            @Nullable final String name) {

        if (object == null) {
            // A null name still formats, giving the message "null can't be null".
            throw new IllegalArgumentException(
                    String.format("%s can't be null", name)
            );
        }
        return object;
    }

    /**
     * Ensures that the result of an operation which might return null or throw an exception is not null,
     * otherwise replaces it with a default value.
     *
     * @param value the value to validate.
     * @param def   the default value.
     * @param <T>   the type of the object.
     * @return non-null object reference that was validated.
     */
    public static <T> @NonNull T forceNotNull(
            @NonNull Validation<T> value,
            @NonNull T def) {

        T result;
        // Any exception thrown by check() is swallowed and the default returned. A failure
        // therefore looks the same as a null result.
        try {
            result = value.check();
        } catch (Exception e) {
            return def;
        }

        // def is returned as given, so callers must pass a non-null default.
        if (result == null) return def;
        else return result;
    }

    public interface Validation<T> {
        T check();
    }
}
