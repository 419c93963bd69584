package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** Picking of an SDK object (a campaign, screen or element) from the power-mode item views. */
public class ObjectPicker {
    /** Told which object the user picked; null when the picked view holds none. */
    public interface Listener {
        void onObjectSelected(@Nullable SdkObject object);
    }
}
