package com.pelsarix.sdk;

/**
 * The server requires a newer SDK version than this one. Checked exception with a fixed message.
 */
final class UpgradeRequiredException extends Exception {

    UpgradeRequiredException() {
        super("SDK upgrade required");
    }
}
