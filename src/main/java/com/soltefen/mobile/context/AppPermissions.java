/*
 * Answers whether the host app holds one runtime permission, checking through the application
 * context so a passed Activity is not kept.
 */
package com.soltefen.mobile.context;

import android.content.Context;
import android.content.pm.PackageManager;

/** The runtime permissions the host app holds. */
public class AppPermissions {
    private final Context context;

    public AppPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
