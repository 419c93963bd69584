package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Syncs the app with the editor: the app definition and campaigns are fetched again, then back to the menu. */
public class SyncAppPresenter extends DialogPresenter {

    @Nullable public final String syncKey;
    @Nullable public final Object extra;

    public SyncAppPresenter(@NonNull PromotionComponentHolder sdkManager, @Nullable String syncKey, @Nullable Object extra) {
        super(sdkManager);
        this.syncKey = syncKey;
        this.extra = extra;
    }

    @Override
    public void register() {
        super.register();
        AbbiSdk.refetchAppData();
        postEvent(new PowerModeMenu(sdkManager));
    }
}
