package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Capturing a screen of the app (new, or again for an existing one: the screen name), in the
 * given capture mode (2 new screen, 4 recapture).
 */
public class ScreenCaptureState extends OverlayPresenter {

    @Nullable public final String screenName;
    @Nullable public final String screenId;
    public final int mode;
    @Nullable public final Object payload;
    @Nullable public final Object extra;

    public ScreenCaptureState(@NonNull PromotionComponentHolder sdkManager, @Nullable String screenName, @Nullable String screenId,
                              int mode, @Nullable Object payload, @Nullable Object extra) {
        super(sdkManager);
        this.screenName = screenName;
        this.screenId = screenId;
        this.mode = mode;
        this.payload = payload;
        this.extra = extra;
    }

    @NonNull
    @Override
    public String getLabel() {
        return screenName == null ? "Capture screen" : "Capture screen: " + screenName;
    }
}
