/*
 * Bitmap cache keyed by URI string, with size queries and clearing of one key or of everything.
 */
package com.pelsarix.sdk;

import android.graphics.Bitmap;

interface Cache {

    /**
     * NONE stores nothing: get always returns null, both sizes are 0, and set and the clear
     * methods do nothing, so callers can turn caching off without null checks.
     */
    Cache NONE = new Cache() {

        @Override public int maxSize() {
            return 0;
        }

        @Override public void set(final String uri, final Bitmap bitmap) {

        }

        @Override public Bitmap get(final String uri) {
            return null;
        }

        @Override public void clearKeyUri(final String uri) {

        }

        @Override public void clear() {

        }

        @Override public int size() {
            return 0;
        }
    };

    int maxSize();

    void set(final String uri, final Bitmap bitmap);

    Bitmap get(final String uri);

    void clearKeyUri(final String uri);

    void clear();

    int size();
}
