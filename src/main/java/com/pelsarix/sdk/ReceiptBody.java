/*
 * Immutable wrapper around a list of ids; the list reference is kept exactly as passed.
 */
package com.pelsarix.sdk;

import java.util.List;

public final class ReceiptBody {

    private final List<String> ids;

    public ReceiptBody(List<String> ids) {
        this.ids = ids;
    }

    public List<String> ids() {
        return ids;
    }
}
