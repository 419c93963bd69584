package com.soltefen.mobile.context.window;

import android.view.View;

import java.util.Collection;

/** One window of the app: the views it holds and whether it is the active (shown) one. */
public class WindowInfo {
    private final Collection<View> views;
    private final boolean active;

    public WindowInfo(Collection<View> views, boolean active) {
        this.views = views;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public Collection<View> getViews() {
        return views;
    }
}
