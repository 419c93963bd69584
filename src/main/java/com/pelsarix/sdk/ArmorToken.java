/*
 * Wraps a raw token string behind a factory; toString and value both return it unchanged, so it
 * can be formatted straight into a header.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;

public final class ArmorToken {

    private final String token;

    private ArmorToken(String token) {
        this.token = token;
    }

    public static ArmorToken create(String token) {
        return new ArmorToken(token);
    }

    @Override
    public @NonNull String toString() {
        return token;
    }

    public String value() {
        return token;
    }
}
