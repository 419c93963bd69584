package com.soltefen.mobile.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.soltefen.mobile.GlassboxDisplayable;

/**
 * Class name formatter.
 */

public class ClassNameUtils {

    /**
     * Extracts the simple name of the class for the input name.
     * Given <code>com.abc.def.example</code> would return <code>example</code>.
     *
     * @param source Name of the class.
     * @return Formatted name.
     */
    public static String simpleNameOf(final String source) {

        if (TextUtils.isEmpty(source)) {
            return source;
        }

        // Because pos must be greater than 0, a name starting with its only dot, such as ".Foo",
        // is returned unchanged. A trailing dot yields an empty string, so "a.b." gives "".
        final int pos = source.lastIndexOf(".");
        if (pos > 0) {
            return source.substring(pos + 1);
        }

        return source;
    }

    public static String activityName(Activity activity) {
        // A null activity gives an empty string, whereas displayNameOf returns null for null.
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    public static String displayNameOf(Object object) {
        final GlassboxDisplayable displayable = object instanceof GlassboxDisplayable ?
                (GlassboxDisplayable) object : null;
        return (null != displayable && !TextUtils.isEmpty(displayable.displayName())) ?
                displayable.displayName() :
                (null != object ? object.getClass().getSimpleName() : null);
    }
}
