/*
 * Builds the power-mode menu by adding one labelled entry per action to the base MenuView, each
 * entry a Runnable that forwards the pick to one Listener method. With allowEdit true the entries
 * are added as Capture, Preview, Simulate, Captured Items, App Info, Messages and Exit Power Mode;
 * with allowEdit false Capture is skipped and six remain.
 */
package abbi.io.abbisdk;

import android.app.Activity;

import androidx.annotation.NonNull;

/** The power-mode main menu: capture, preview, simulate, refresh, the campaign list and exit. */
public class PowerModeMenuView extends MenuView {

    /** What the editor picked in the menu. */
    public interface Listener {
        /**
         * Fired only by the Capture entry, so never when the menu was built with allowEdit false.
         */
        void onShowActionDialog();

        void onOpenMessage();

        void onPreview();

        void onSimulate();

        void onRefreshRequested();

        void onOpenPromotions();

        void onExit();
    }

    /**
     * The listener is final because each anonymous Runnable captures it and calls it later, when
     * its entry is picked.
     */
    public PowerModeMenuView(@NonNull Activity activity, @NonNull final Listener listener, boolean allowEdit) {
        super(activity);
        if (allowEdit) {
            addEntry("Capture", new Runnable() {
                @Override
                public void run() {
                    listener.onShowActionDialog();
                }
            });
        }
        addEntry("Preview", new Runnable() {
            @Override
            public void run() {
                listener.onPreview();
            }
        });
        addEntry("Simulate", new Runnable() {
            @Override
            public void run() {
                listener.onSimulate();
            }
        });
        // Captured Items forwards to onRefreshRequested, and App Info below forwards to
        // onOpenPromotions.
        addEntry("Captured Items", new Runnable() {
            @Override
            public void run() {
                listener.onRefreshRequested();
            }
        });
        addEntry("App Info", new Runnable() {
            @Override
            public void run() {
                listener.onOpenPromotions();
            }
        });
        addEntry("Messages", new Runnable() {
            @Override
            public void run() {
                listener.onOpenMessage();
            }
        });
        addEntry("Exit Power Mode", new Runnable() {
            @Override
            public void run() {
                listener.onExit();
            }
        });
    }
}
