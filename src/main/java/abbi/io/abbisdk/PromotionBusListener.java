/*
 * Presents test promotions. On construction it sorts the given screens and promotions by order,
 * stores them in LocalCampaignStore and starts WMPromotionsActivity. Afterwards it reacts to bus
 * broadcasts from that screen by posting the next state object: screen recapture, element display
 * or the power mode menu. Each of these states is built with the sdkManager held by the
 * superclass.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public class PromotionBusListener extends DialogPresenter {

    /**
     * Screens are handled before promotions, and both run inside one try, so a failure while
     * handling screens also skips the promotions and the promotions screen.
     */
    public PromotionBusListener(@NonNull PromotionComponentHolder sdkManager, @NonNull List<PromotionItem> promotionItems, List<ScreenItem> screenItems) {
        super(sdkManager);
        try {
            sortAndDispatch(ScreenObject.fromScreenList(screenItems));
            dispatchPromotions(ScreenObject.fromStepList(promotionItems));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    /**
     * Sorts in place, so the caller's list is reordered. Screens whose type matches the current
     * view name are marked selected before the list is stored.
     */
    public final void sortAndDispatch(@Nullable List<ScreenObject> screenList) {
        if (null != screenList) {
            Collections.sort(screenList, ViewUtils2.orderComparator());

            for (int i = 0; i < screenList.size(); i++) {
                if (AnalyticsManager2.getInstance().isCurrentViewName(screenList.get(i).getType())) {
                    screenList.get(i).setSelected(true);
                }
            }
            final LocalCampaignStore store = LocalCampaignStore.getInstance();
            store.setScreens(screenList);
        }
    }

    /**
     * The activity is opened only after the sorted promotions are stored, so the list is already
     * in LocalCampaignStore when it starts.
     */
    public final void dispatchPromotions(@Nullable List<PayloadHolder> payloadHolders) {
        if (null != payloadHolders) {
            try {
                Collections.sort(payloadHolders, ViewUtils2.orderComparator());
                final LocalCampaignStore store = LocalCampaignStore.getInstance();
                store.setPromotions(payloadHolders);
                openPromotionsScreen();
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }

    /**
     * Without a current activity, the intent is built but never started. The store's edit
     * permission is passed along in the is_allow_to_edit extra.
     */
    public final void openPromotionsScreen() {
        final Context context = AppInspector.getInstance().getCurrentActivity();
        final boolean isAllowToEdit = sdkManager.getStore().isAllowToEdit();
        final Intent intent = new Intent(context, WMPromotionsActivity.class);
        intent.putExtra("activity_state", 5);
        intent.putExtra("is_allow_to_edit", isAllowToEdit);
        if (context != null) {
            context.startActivity(intent);
        }
    }

    @Override
    public void onBroadcastEvent(@NonNull String key, @NonNull Bundle data) {
        // The superclass handles every event first; keys not matched below are ignored here.
        super.onBroadcastEvent(key, data);
        try {
            switch (key) {
                case "walkme.sdk.BUS_KEY_RECAPTURE_SCREEN_CHOSEN":
                    // The screen name is passed on as read from the bundle, null if the key is
                    // missing.
                    String name = data.getString("screen");
                    postEvent(new ScreenCaptureState(sdkManager, name, null, 4, null, null));
                    break;
                case "walkme.sdk.BUS_KEY_PROMOTION_ACTIVITY_GONE":
                    postEvent(new PowerModeMenu(sdkManager));
                    break;
                case "walkme.sdk.BUS_KEY_SHOW_ELEMENT_CHOSEN":
                    String element = data.getString("element");
                    postEvent(new ShowElementState(sdkManager, element));
                    break;
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    @Override
    public void register() {
        super.register();
        // Bus registration and the bubble reset both require a session helper. Without one, only
        // the base registration runs. With one, the bubble goes back to the zero main state.
        if (null != super.getSessionHelper()) {
            BroadcastManager.getInstance().register(this);
            forwardEvent(BubbleStateFactory.createZeroMainState());
        }
    }

    @Override
    public void unregister() {
        super.unregister();
    }
}
