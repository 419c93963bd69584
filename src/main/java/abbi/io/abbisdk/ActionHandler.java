/*
 * Routes a tapped CTA link of a campaign. handleCta lets the campaign's callback handle close and
 * accept links and passes anything else to trigger, which sends it down the safe-start,
 * walkthrough, campaign or plain-URL path. The campaign paths show nothing at once: they hand an
 * id, trigger type and optional step to CampaignManager as a pending campaign. Plain URLs become
 * an ACTION_VIEW intent, started from the current activity or from the application when no
 * activity is known.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import abbi.io.abbisdk.model.PromotionEventsData;
import abbi.io.abbisdk.model.WMPromotionObject;

/**
 * Carries out the CTA links of campaigns. "abbi://close", "abbi://never", "abbi://maybe" and
 * "abbi://cancel" close; "abbi://ok" and "abbi://next" accept (a walkthrough goes to its next
 * step); "abbi://promotion/{id}" opens another campaign, "abbi://walkthrough/{id}[/{step}]" a
 * walkthrough (at a step), "abbi://safestart/{base64 JSON}" opens a deep link and then starts the
 * campaign it names; any other URL is opened with the app or browser that handles it.
 */
public class ActionHandler {

    /** What the campaign does after a CTA. */
    public interface CtaCallback {
        void onStepClosed(long time, String action);

        void onStepNext(long time, String action);

        void onCloseAction(@NonNull String action);

        void onAction(@NonNull String action);
    }

    public static boolean isPromotionLink(@Nullable String link) {
        return link != null && link.startsWith("abbi://promotion/");
    }

    public static boolean isPromotionUrl(@Nullable String link) {
        return isPromotionLink(link);
    }

    public static boolean isCampaignLink(@Nullable String link) {
        return isPromotionLink(link);
    }

    public static boolean isWalkthroughLink(@Nullable String link) {
        return link != null && link.contains("walkthrough/");
    }

    public static boolean isSafeStartLink(@Nullable String link) {
        return link != null && link.contains("safestart/");
    }

    public static boolean isSafeStartUrl(@Nullable String link) {
        return isSafeStartLink(link);
    }

    private static boolean isClose(String cta) {
        return cta.equals("abbi://close") || cta.equals("abbi://never") || cta.equals("abbi://maybe") || cta.equals("abbi://cancel");
    }

    private static boolean isNext(String cta) {
        return cta.equals("abbi://ok") || cta.equals("abbi://next");
    }

    public static void handleCta(long duration, @Nullable String cta, @NonNull WMPromotionObject promotion, @NonNull CtaCallback callback) {
        // A missing or empty CTA counts as a close, so a button with no link dismisses the
        // campaign.
        String action = TextUtils.isEmpty(cta) ? "abbi://close" : cta;
        // For walkthroughs, close and accept links go to the callback's step methods; for other
        // campaigns both end in onCloseAction. A walkthrough link that is neither falls through to
        // trigger like any other.
        if (promotion.isWalkthrough()) {
            if (isClose(action)) {
                callback.onStepClosed(duration, action);
                return;
            }
            if (isNext(action)) {
                callback.onStepNext(duration, action);
                return;
            }
        } else if (isClose(action) || isNext(action)) {
            callback.onCloseAction(action);
            return;
        }
        // Any other link is opened with the CONNECT_TO_CAMPAIGN type, this campaign's id as data
        // and its class's display name (or an empty string) as extra, and only then reported
        // through onAction.
        trigger(action, PromotionEventsData.TriggerType.CONNECT_TO_CAMPAIGN, promotion.getPromotionId(),
                promotion.getCls() == null ? "" : promotion.getCls().getDisplayName());
        callback.onAction(action);
    }

    /** Opens what the link names (campaign, walkthrough, safe start or URL). */
    public static void trigger(@NonNull String link, PromotionEventsData.TriggerType type, String data, String extra) {
        // The order of checks sets precedence: a link containing "safestart/" takes this path even
        // if it also contains "walkthrough/" or "promotion/". The deep link is opened before the
        // named campaign is queued, and a negative step id is passed on as no step.
        if (isSafeStartLink(link)) {
            SafeStartPromotion safeStart = new SafeStartPromotion(link);
            if (!TextUtils.isEmpty(safeStart.getUrl())) {
                openUrl(safeStart.getUrl(), safeStart.getCtaPackage());
            }
            if (!TextUtils.isEmpty(safeStart.getPromotionId())) {
                CampaignManager.getInstance().setPendingCampaign(safeStart.getPromotionId(), PromotionEventsData.TriggerType.SAFE_START,
                        data, extra, safeStart.getStepId() >= 0 ? safeStart.getStepId() : null);
            }
        } else if (isWalkthroughLink(link)) {
            openWalkthrough(link, type, data, extra);
        } else if (isPromotionLink(link)) {
            openCampaign(link, type, data, extra);
        } else if (!link.startsWith("abbi://")) {
            openUrl(link, null);
        }
    }

    public static void openCampaign(@NonNull String link, PromotionEventsData.TriggerType type, String data, String extra) {
        String id = after(link, "promotion/");
        if (!TextUtils.isEmpty(id)) {
            CampaignManager.getInstance().setPendingCampaign(id, type, data, extra, null);
        }
    }

    public static void openWalkthrough(@NonNull String link, PromotionEventsData.TriggerType type, String data, String extra) {
        String rest = after(link, "walkthrough/");
        if (TextUtils.isEmpty(rest)) {
            return;
        }
        String[] parts = rest.split("/");
        Integer step = null;
        if (parts.length > 1) {
            try {
                step = Integer.parseInt(parts[1]);
            } catch (NumberFormatException ignored) {
                // no step index
            }
        }
        CampaignManager.getInstance().setPendingCampaign(parts[0], type, data, extra, step);
    }

    @Nullable
    private static String after(String link, String marker) {
        int at = link.indexOf(marker);
        return at < 0 ? null : link.substring(at + marker.length());
    }

    private static void openUrl(@NonNull String url, @Nullable String packageName) {
        try {
            Activity activity = AppInspector.getInstance().getCurrentActivity();
            Context context = activity != null ? activity : AbbiSdk.getOrFindApplication();
            if (context == null) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName);
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the
            // application context rather than from an activity.
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.error("failed to open " + url + ": " + e.getMessage());
        }
    }
}
