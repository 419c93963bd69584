/*
 * Holds a StateManager2 host, a PromotionStore built with the holder, and an overlay controller
 * that getOrCreateHelper creates lazily.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Owns a store created with it and an WalkMeOverlayController created on first use.
 */
public class PromotionComponentHolder {

    public StateManager2 host;
    public PromotionStore store;
    @Nullable
    public WalkMeOverlayController helper;

    public PromotionComponentHolder(StateManager2 host) {
        this.host = host;
        this.store = new PromotionStore();
    }

    /**
     * Removes the controller's views and drops it, so the next getOrCreateHelper builds a new one.
     * pauseHelper removes the views but keeps the same controller.
     */
    public void releaseHelper() {
        if (helper != null) {
            helper.removeViews();
            helper = null;
        }
    }

    public PromotionStore getStore() {
        return store;
    }

    public StateManager2 getHost() {
        return host;
    }

    @NonNull
    public WalkMeOverlayController getOrCreateHelper() {
        if (helper == null) {
            helper = new WalkMeOverlayController();
        }
        return helper;
    }

    public void pauseHelper() {
        if (helper != null) {
            helper.removeViews();
        }
    }

    public boolean hasHelper() {
        return helper != null;
    }

    /**
     * Does nothing until a controller exists.
     */
    public void refreshHelper() {
        if (helper != null) {
            helper.refreshLayoutPositions();
        }
    }
}
