package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** Capture of the element under a power-mode tap. */
public class ElementCapture {

    /** Told when the captured element (and its image) is ready, or that capturing failed. */
    public interface ImageLoadCallback {
        void onResult(@Nullable ElementEvent item, boolean isChanged);

        void onFailed();
    }
}
