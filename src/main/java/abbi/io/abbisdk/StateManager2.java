/*
 * Holds the app-wide DialogPresenter in a lazily created singleton. setState, clearState and
 * initPlaceholderState change the presenter under one shared LOCK, unregistering the old presenter
 * before registering the new one. initPlaceholderState installs a PowerModePresenter only when no
 * presenter exists. isReady, and through it isStateActive, treat that placeholder as not ready.
 * The remaining queries test the current presenter's type.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StateManager2 {

    /**
     * The same lock guards both singleton creation and every presenter swap.
     */
    public static final Object LOCK = new Object();


    @Nullable
    public static StateManager2 instance;

    @Nullable
    public volatile DialogPresenter currentState;

    public StateManager2() {
        new ResourceLoader();
    }

    @NonNull
    public static StateManager2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StateManager2();
                }
            }
        }
        return instance;
    }

    public void initPlaceholderState() {
        // Checks again inside the lock so two racing callers create only one placeholder. An
        // existing presenter is never replaced here.
        if (this.currentState == null) {
            synchronized (LOCK) {
                if (this.currentState == null) {
                    PromotionComponentHolder promotionManager = new PromotionComponentHolder(this);
                    this.currentState = new PowerModePresenter(promotionManager);
                    this.currentState.register();
                }
            }
        }
    }


    public void setState(@NonNull DialogPresenter state) {
        synchronized (LOCK) {
            // Unregisters the old presenter first, so the old and new ones are never registered at
            // the same time.
            if (currentState != null) {
                currentState.unregister();
            }
            currentState = state;
            currentState.register();
        }
    }


    public void clearState() {
        synchronized (LOCK) {
            if (currentState != null) {
                currentState.unregister();
                currentState = null;
            }
        }
    }

    public void pauseState() {
        // Reads the field once into a local, so a concurrent clearState between the null check and
        // the call cannot leave it null.
        DialogPresenter state = currentState;
        if (state != null) {
            state.refreshData();
        }
    }

    public void resumeState() {
        // Same single read as in pauseState.
        DialogPresenter state = currentState;
        if (state != null) {
            state.pauseSdk();
        }
    }

    public boolean isOverlayState() {
        return currentState != null && currentState instanceof OverlayPresenter;
    }

    public boolean isInteractiveState() {
        return currentState != null && (currentState instanceof PowerModePresenter2 || currentState instanceof OverlayPresenter);
    }

    public boolean isVideoState() {
        return currentState != null && currentState instanceof PowerModeSimulation;
    }

    public boolean isStateActive() {
        // Requires a non-placeholder presenter that also reports power mode enabled.
        return isReady() && currentState != null && currentState.isPowerModeEnabled();
    }

    public boolean isReady() {
        return currentState != null && !(currentState instanceof PowerModePresenter);
    }
}
