/*
 * Registers as a dialog presenter and always ends on the power-mode menu. With a non-empty
 * integration URL, it first runs the SDK integration call on a parallel background task, passing
 * the store's app id and auth token. With a null or empty URL it posts the menu at once.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import abbi.io.abbisdk.api.AnalyticsManager2;

/** Integrates the app with the editor's account (uploads the app icon and fonts), then back to the menu. */
public class IntegrationRequest extends DialogPresenter {

    @Nullable public final String integrationUrl;
    @Nullable public final JSONObject login;

    public IntegrationRequest(@NonNull PromotionComponentHolder sdkManager, @Nullable String integrationUrl, @Nullable JSONObject login) {
        super(sdkManager);
        this.integrationUrl = integrationUrl;
        this.login = login;
    }

    @Override
    public void register() {
        super.register();
        // Copied into a final local so the background Runnable can capture it.
        final String url = integrationUrl;
        if (url == null || url.isEmpty()) {
            postEvent(new PowerModeMenu(sdkManager));
            return;
        }
        TaskExecutors.executeParallel(new Runnable() {
            @Override
            public void run() {
                AnalyticsManager2.getInstance().getEventManager().integrateSdk(url,
                        sdkManager.getStore().getAppId(), sdkManager.getStore().getAuthToken());
                // Posted on the worker thread only after integrateSdk returns, so the menu follows
                // the integration call instead of racing it.
                postEvent(new PowerModeMenu(sdkManager));
            }
        });
    }
}
