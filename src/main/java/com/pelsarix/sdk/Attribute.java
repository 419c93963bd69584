/*
 * Serializable pair of a description text and an int icon value, read back through plain
 * accessors.
 */
package com.pelsarix.sdk;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
class Attribute implements Serializable {

    private String description;
    private int icon;

    public Attribute(String description, int icon) {
        this.description = description;
        this.icon = icon;
    }

    public String description() {
        return this.description;
    }

    public int icon() {
        return this.icon;
    }
}
