package abbi.io.abbisdk;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A screen element cached during capture: its element id, selector path and bounds on screen. */
public class ItemData {
    @Nullable public final String elementId;
    @Nullable public final String path;
    @NonNull public final Rect bounds;

    public ItemData(@Nullable String elementId, @Nullable String path, @NonNull Rect bounds) {
        this.elementId = elementId;
        this.path = path;
        this.bounds = new Rect(bounds);
    }
}
