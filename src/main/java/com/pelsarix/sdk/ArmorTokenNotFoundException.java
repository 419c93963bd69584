/*
 * Checked exception with a fixed message, for when no armor token is available.
 */
package com.pelsarix.sdk;

final class ArmorTokenNotFoundException extends Exception {

    public ArmorTokenNotFoundException() {
        super("Armor Token not found.");
    }
}
