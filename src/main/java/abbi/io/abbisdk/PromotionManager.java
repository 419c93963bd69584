/*
 * Turns a server response of campaigns (promotions) into local state. processServerResponse
 * applies the context block, logs each campaign, keeps those that pass the eligibility checks or
 * carry an API key, and then either reuses cached JSON or requests content per promotion. Each
 * stored promotion is parsed, placed in the static or launcher id list, given a PromotionState
 * keyed by id, and has its CTA key and onboarding goals registered, its images prefetched and its
 * links to other promotions followed. fetchedCount and expectedCount are shared with the HTTP
 * callbacks; when they match, both id lists are sorted by priority and default mode is enabled.
 * requestedIds stops any promotion id from being requested twice.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.api.AnalyticsManager2;
import abbi.io.abbisdk.model.PromotionCls;
import abbi.io.abbisdk.model.PromotionEventsData;
import abbi.io.abbisdk.model.PromotionStep;
import abbi.io.abbisdk.model.PromotionTrigger;
import abbi.io.abbisdk.model.WMPromotionObject;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.StringHashUtils;

public class PromotionManager {

    /**
     * Maps a trigger key (the events-data key) to the ids of promotions carrying it, filled by
     * addCtaForPromotion; getCtasForPromotion looks its argument up as that key.
     */
    public final @NonNull Map<String, List<String>> ctasByPromotion = new HashMap<>();

    /**
     * Filled by storeFetchedPromotion and sorted by priority once every expected promotion is
     * counted. Collections.synchronizedList guards single calls, but iterating it still needs a
     * lock held on the list.
     */
    public final @NonNull List<String> staticPromotionIds = Collections.synchronizedList(new ArrayList<String>());
    public final @NonNull List<String> launcherPromotionIds = Collections.synchronizedList(new ArrayList<String>());

    /**
     * Set to the size of the merged eligible-plus-keyed list in processServerResponse;
     * fetchedCount is reset to 0 at the same time and rises once per stored promotion and once per
     * failed refetch.
     */
    public int expectedCount;
    public final AtomicInteger fetchedCount = new AtomicInteger();

    /**
     * Each key is a map from onboarding list item uuid to its completionGoal text, and the value
     * is the owning promotion id. The key maps are built fully before insertion and are not
     * changed afterwards here, so their hash codes stay stable.
     */
    public final Map<Map<String, String>, String> onboardingGoals = new HashMap<>();

    /**
     * Replaced with a fresh state by storeFetchedPromotion, or created with defaults by
     * storePromotion only when absent; the tag, timestamp, shown and cap methods do nothing for
     * ids missing here.
     */
    public final @NonNull Map<String, PromotionState> promotionStates = new HashMap<>();

    /**
     * Assigned from PromotionConfig.getSessionCount() on each server response.
     */
    public @Nullable String contextId;

    /**
     * Ids already requested or stored; fetchLinkedPromotion and fetchFirstPromotion return early
     * for these, and storeFetchedPromotion adds every id it parses.
     */
    public final @NonNull Set<String> requestedIds = new HashSet<>();
    /**
     * Ids from the latest campaign list plus any first promotion; loadPromotionList persists the
     * whole set through PreferenceStore.
     */
    public final @NonNull Set<String> activeIds = new HashSet<>();


    /**
     * Replaced only when a response context has "ab_testings"; otherwise the previous value stays.
     * Its remaining variants are removed from staticPromotionIds at completion.
     */
    public @Nullable AbTestCampaigns abTestings = null;
    /**
     * Set by fetchFirstPromotion; storeFetchedPromotion keeps this id out of staticPromotionIds.
     */
    public @Nullable String linkedPromotionId = null;

    /**
     * Builds the log text for one campaign: one line, plus a line if it was seen in an earlier
     * session and a line listing the CTAs recorded under its id prefix. Example: index 0, _id
     * "12", cap -1, no key, no priority, 3 impressions gives "1. \tCampaign 12 with unlimited
     * impressions with priority 1 was seen 3 times". A missing cap defaults to 1 and prints
     * "impression limit 1".
     */
    public final @NonNull String describeCampaign(int index, @NonNull JSONObject promotion) {
        StringBuilder campaignInfo = new StringBuilder();

        String promotionId = promotion.optString("_id");
        int cap = promotion.optInt("cap", 1);
        String capping = (cap == -1)
                ? "unlimited impressions"
                : "impression limit " + cap;
        String key = promotion.optString("key");
        String apiTrigger = TextUtils.isEmpty(key)
                ? ""
                : " with API trigger key " + key;
        int priority = promotion.optInt("priority", 1);
        int impressions = PreferenceStore.getInstance().getImpressionCount(promotionId);

        campaignInfo.append(index + 1);
        campaignInfo.append(". \t").append("Campaign ")
                .append(promotionId)
                .append(" with ").append(capping)
                .append(apiTrigger).append(" with priority ").append(priority)
                .append(" was seen ").append(impressions).append(" times\n");
        if (AnalyticsManager2.getInstance().isPromoSeen(promotionId)) {
            campaignInfo
                    .append("\t")
                    .append("Campaign ")
                    .append(promotionId)
                    .append(" was seen in a previous session\n");
        }
        ArrayList<String> triggeredByCtas = CtaManager.getInstance().getTriggeredByPrefix(promotionId);
        if (!triggeredByCtas.isEmpty()) {
            campaignInfo
                    .append("\t")
                    .append("Campaign ")
                    .append(promotionId)
                    .append(" was interacted by these CTAs: ").append(triggeredByCtas).append("\n");
        }

        return campaignInfo.toString();
    }

    /**
     * Static forwarders used from the anonymous HTTP callbacks below; each one only reads or calls
     * the given instance.
     */
    public static int getExpectedCount(PromotionManager promotionManager) {
        return promotionManager.expectedCount;
    }

    public static AtomicInteger getFetchedCount(PromotionManager promotionManager) {
        return promotionManager.fetchedCount;
    }

    public static JSONObject loadPromotionJsonFor(PromotionManager promotionManager, String id) {
        return promotionManager.loadPromotionJson(id);
    }

    @Nullable
    public WMPromotionObject loadPromotion(String id) {
        // Parses the JSON string cached for this id into a promotion object. It returns null when
        // nothing is cached, or logs and returns null when parsing throws.
        String data = PreferenceStore.getInstance().getPromotionData(id);

        if (data != null) {
            try {
                return WMPromotionObject.promotionWithData(new JSONObject(data));
            } catch (Exception throwable) {
                Logger2.error(throwable.getMessage());
                return null;
            }
        }

        return null;
    }

    @Nullable
    public final JSONObject loadPromotionJson(String id) {
        // Same lookup as loadPromotion but returns the raw JSONObject, which the fetch callbacks
        // use as a fallback when a request fails.
        String data = PreferenceStore.getInstance().getPromotionData(id);

        if (data != null) {
            try {
                return new JSONObject(data);
            } catch (Exception throwable) {
                Logger2.error(throwable.getMessage());
                return null;
            }
        }

        return null;
    }

    public long getPromotionPriority(String id) {
        // Returns the timestamp stored through setPromotionTimestamp, not PromotionState's
        // priority; an id without state yields 0.
        PromotionState promotionState = promotionStates.get(id);

        if (promotionState != null) {
            return promotionState.getTimestamp();
        }

        return 0;
    }

    public final @NonNull List<JSONObject> keepKeyedPromotions(@NonNull List<JSONObject> promotions) {
        // Keeps promotions whose "key" is non-empty. optString returns "" for a missing key, so
        // those are dropped. processServerResponse merges these back in even when filterEligible
        // rejected them.
        List<JSONObject> updated = new ArrayList<>();
        String key;

        for (JSONObject promotion : promotions) {
            key = promotion.optString("key");

            if (!TextUtils.isEmpty(key)) {
                updated.add(promotion);
            }
        }

        return updated;
    }

    @Nullable
    public List<String> getCtasForPromotion(@NonNull String promotionId) {
        // Returns null when nothing was registered under this key.
        return ctasByPromotion.get(promotionId);
    }

    public void onPromotionShown(String id) {
        // Only promotions in the static list with a known state record the showing; launcher
        // promotions are not counted here.
        PromotionState promotionState = promotionStates.get(id);

        if (staticPromotionIds.contains(id) && promotionState != null) {
            promotionState.recordShown();
        }
    }

    public void notifyDataFetched() {
        // Sent when a response has no campaign array or nothing survives filtering, so listeners
        // learn the fetch finished without per-promotion loading.
        BroadcastManager.getInstance().send("walkme.sdk.DATA_FETCHED", null);
    }

    public @Nullable String getContextId() {
        return contextId;
    }


    /**
     * Returns the live list itself, so callers' changes are seen by this manager.
     */
    public @NonNull List<String> getLauncherPromotionIds() {
        return launcherPromotionIds;
    }

    public @NonNull List<String> getStaticPromotionIds() {
        return staticPromotionIds;
    }

    public final @NonNull List<JSONObject> filterEligible(@NonNull List<JSONObject> promotions) {
        // In interactive state every promotion counts as eligible and no cap, frequency, tap or
        // CTA checks run.
        if (StateManager2.getInstance().isInteractiveState()) {
            return promotions;
        }

        boolean canOfflineVideoMode;

        List<JSONObject> eligiblePromotions = new ArrayList<>();

        for (JSONObject promotion : promotions) {
            //when we are in video state, we ignore the enabled status
            if (StateManager2.getInstance().isVideoState())
                canOfflineVideoMode = true;
            else if (promotion.optBoolean("enabled", false))
                canOfflineVideoMode = true;
            else
                canOfflineVideoMode = false;

            // Outside video state, a promotion whose "enabled" is false or missing is skipped
            // before any capping check.
            if (!canOfflineVideoMode)
                continue;


            //Capping
            boolean capped;
            String promotionId = promotion.optString("_id");
            int cap = promotion.optInt("cap", 1);
            int impressionCount;
            int frequencyInterval = 1;
            String frequencyType = "";

            // -1 means unlimited; mapping it to Integer.MAX_VALUE keeps "impressionCount < cap"
            // true for any realistic count.
            if (cap == -1)
                cap = Integer.MAX_VALUE;

            // Without a "frequency.betweenSessions" object the defaults are interval 1 and type
            // "". If the object exists without "interval", optInt gives 0.
            try {
                JSONObject frequency = promotion.optJSONObject("frequency");
                if (frequency != null) {
                    JSONObject betweenSessions = frequency.optJSONObject("betweenSessions");
                    if (betweenSessions != null)
                    {
                        frequencyInterval = betweenSessions.optInt("interval");
                        frequencyType = betweenSessions.optString("type");
                    }
                }
            } catch (Exception e) {
                Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
            }


            String tapResult = PreferenceStore.getInstance().getTapResult(promotionId);
            impressionCount = PreferenceStore.getInstance().getImpressionCount(promotionId);

            if (TextUtils.isEmpty(tapResult)) {
                if (impressionCount < cap && FrequencyCapping.canShowBetweenSessions(promotionId, frequencyInterval, frequencyType)) {
                    capped = false;
                } else {
                    capped = true;
                    Logger2.info(String.format(
                            "Campaign %s will not be shown because it reached its impression limit",
                            promotionId));
                }
            } else {
                if (tapResult == null) {
                    continue;
                }

                switch (tapResult) {
                    // A "maybe" tap blocks the promotion until its maybe period passes; after that
                    // the normal cap and frequency checks apply.
                    case "abbi://maybe":
                        if (FrequencyCapping.hasMaybePeriodPassed(promotionId)) {
                            if (impressionCount < cap && FrequencyCapping.canShowBetweenSessions(promotionId, frequencyInterval, frequencyType)) {
                                capped = false;
                            } else {
                                capped = true;
                                Logger2.info(String.format(
                                        "Campaign %s will not be shown because it reached its impression limit",
                                        promotionId));
                            }
                        } else {
                            capped = true;
                            Logger2.info(String.format(
                                    "Campaign %s will not be shown because it is waiting for maybe period to pass",
                                    promotionId));
                        }
                        break;
                    // A "never" tap blocks the promotion regardless of cap or frequency.
                    case "abbi://never":
                        capped = true;
                        Logger2.info(String.format(
                                "Campaign %s will not be shown because CTA never was tapped",
                                promotionId));
                        break;
                    case "abbi://close":
                    case "abbi://ok":
                    default:
                        if (impressionCount < cap && FrequencyCapping.canShowBetweenSessions(promotionId, frequencyInterval, frequencyType)) {
                            capped = false;
                        } else {
                            capped = true;
                            Logger2.info(String.format(
                                    "Campaign %s will not be shown because it reached its impression limit",
                                    promotionId));
                        }
                        break;
                }

            }

            if (!capped) {
                eligiblePromotions.add(promotion);
            }
        }

        // Restrictions are computed over the full input list, not only the eligible ones.
        // JSONObject does not override equals, so remove() drops only the same instances. If this
        // step throws, the error is logged and the list is returned without the restrictions
        // applied.
        try {
            List<JSONObject> ctaRestrictedIds = CtaRestrictions.getRestrictedPromotions(promotions);

            for (JSONObject jsonObject : ctaRestrictedIds) {
                eligiblePromotions.remove(jsonObject);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        return eligiblePromotions;
    }



    public void setPromotionTag(String promotionId, String tag) {
        // Does nothing for ids without a PromotionState, so tags can only be set after the
        // promotion was stored.
        PromotionState promotionState = promotionStates.get(promotionId);

        if (promotionState != null) {
            promotionState.setTag(tag);
        }
    }

    @Nullable
    public String getPromotionTag(String promotionId) {
        PromotionState promotionState = promotionStates.get(promotionId);

        if (promotionState != null) {
            return promotionState.getTag();
        } else {
            return null;
        }
    }

    /**
     * Reuses cached content instead of fetching. fromServer is false, so only the context id is
     * written back to the store. A promotion with no cached JSON passes null, which
     * storeFetchedPromotion returns from without counting. One exception stops the remaining
     * items.
     */
    public final void updatePromotionsFromCache(@NonNull List<JSONObject> source) {
        try {
            for (JSONObject promotion : source) {
                JSONObject cached = loadPromotionJson(promotion.optString("_id"));
                storeFetchedPromotion(cached, promotion, false);
            }
        } catch (Exception e) {
            Logger2.error(e.getLocalizedMessage());

        }
    }

    /**
     * Runs on a new background thread. It collects ids from user attributes named "oblist_<id>"
     * (split of "oblist_17" gives ["", "17"]) and clears with null every such attribute whose id
     * is not in the full campaign list. Ids are compared as optLong text, so _id 42 matches "42"
     * and a non-numeric _id becomes "0".
     */
    public final void removeStaleOnboardingAttributes(@NonNull List<JSONObject> allPromotions) {
        if (!allPromotions.isEmpty()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Map<String, Object> userCache = UserData.getInstance().getUserCache().getAttributes();
                        boolean found = false;
                        Set<String> promotionIds = new HashSet<>();

                        if (!userCache.isEmpty()) {
                            for (String key : userCache.keySet()) {
                                if (key.startsWith("oblist_")) {
                                    String[] split = key.split("oblist_");
                                    if (split.length > 1) {
                                        promotionIds.add(split[1]);
                                    }

                                    found = true;
                                }
                            }

                            if (found) {

                                Set<String> currentPromotionIds = new HashSet<>();

                                for (JSONObject promotion : allPromotions) {
                                    currentPromotionIds.add(Long.toString(promotion.optLong("_id")));
                                }

                                for (String promotionId : promotionIds) {
                                    if (!currentPromotionIds.contains(promotionId)) {
                                        ABBI.setUserAttribute("oblist_" + promotionId, null);
                                    }
                                }
                            }
                        }

                    } catch (Exception e) {
                        Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to remove unnecessary onBoarding attribute ")));
                    }
                }
            }).start();

        }

    }

    public final void loadPromotionList(@NonNull List<JSONObject> promotions) {
        // All ids are marked active and persisted before any request starts, so the store already
        // knows the full set while callbacks arrive.
        for (JSONObject promotion : promotions) {
            activeIds.add(promotion.optString("_id"));
        }

        PreferenceStore.getInstance().saveActiveIds(activeIds);

        for (JSONObject promotion : promotions) {
            String promotionId = promotion.optString("_id");

            // When isCachedAndCurrent returns true, which includes a missing revision_id, the
            // promotion is requested from the server. Otherwise the stored JSON is reused with
            // fromServer false, and a missing stored entry adds nothing to fetchedCount.
            if (isCachedAndCurrent(promotionId, promotion)) {
                refetchChangedPromotion(promotion);
            } else {
                try {
                    String data = PreferenceStore.getInstance().getPromotionData(promotionId);
                    if (data != null) {
                        storeFetchedPromotion(new JSONObject(data), promotion, false);
                    }
                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to loadPromotionContent ")));
                }
            }
        }
    }

    public final @NonNull List<MessageElement> flattenContentItems(@NonNull List<MessageElement> list) {
        // Returns the given items followed by every nested widget, depth first; groups stay in the
        // output too. Example: [A, G(B, H(C))] becomes [A, G, B, H, C].
        List<MessageElement> out = new ArrayList<>(list);

        for (MessageElement wmContentItem : list) {
            if (wmContentItem instanceof WidgetGroup) {
                List<MessageElement> items = ((WidgetGroup)wmContentItem).getWidgets();
                if (items != null) {
                    out.addAll(flattenContentItems(items));
                }
            }
        }
        return out;
    }

    public final @NonNull List<JSONObject> mergeUnique(List<JSONObject> a, List<JSONObject> b) {
        // Union through a HashSet. Because JSONObject equality is identity, an object appearing in
        // both lists (both are built from the same response objects) is kept once. The result
        // order is unspecified.
        Set<JSONObject> hashSet = new HashSet<>();
        hashSet.addAll(a);
        hashSet.addAll(b);
        return new ArrayList<>(hashSet);
    }

    public static @NonNull JSONObject copyPromotionMeta(@NonNull JSONObject fromJson, @NonNull JSONObject toJson) {
        // Copies list-entry metadata onto the fetched content and overwrites its values. Missing
        // numbers become 0, enabled becomes false and _id becomes 0 through optLong. "actions" is
        // copied only if the content has none, and the three objects below only when the rule has
        // them. The same toJson is returned mutated, or an empty object if a put throws.
        try {
            toJson.put("cap", fromJson.optInt("cap"));
            toJson.put("priority", fromJson.optInt("priority"));
            toJson.put("trigger", fromJson.optInt("trigger"));
            toJson.put("type", fromJson.optInt("type"));
            toJson.put("_id", fromJson.optLong("_id"));
            toJson.put("name", fromJson.optString("name"));
            toJson.put("enabled", fromJson.optBoolean("enabled"));
            if (toJson.optJSONArray("actions") == null) {
                toJson.put("actions", fromJson.optJSONArray("actions"));
            }
            if (fromJson.optJSONObject("steps_filter") != null) {
                toJson.put("steps_filter", fromJson.optJSONObject("steps_filter"));
            }
            if (fromJson.optJSONObject("start_point") != null) {
                toJson.put("start_point", fromJson.optJSONObject("start_point"));
            }
            if (fromJson.optJSONObject("elements") != null) {
                toJson.put("elements", fromJson.optJSONObject("elements"));
            }
            return toJson;
        } catch (Exception exception) {
            Logger2.error(StringHashUtils.appendMessage(exception, new StringBuilder("Problem inserting promotion meta data to promotion object: ")));
            return new JSONObject();
        }
    }

    public final void registerOnboardingGoals(@NonNull WMPromotionObject promotion) {
        try {
            // A walkthrough registers goals from every step's top-level elements, and a single
            // step from its own elements. Any other type registers nothing; registerOnboardingGoal
            // then picks out onboarding-list groups.
            if (promotion.isWalkthrough()) {

                WalkthroughPromotion wt = (WalkthroughPromotion) promotion;
                List<PromotionStep> steps = wt.getSteps();

                for (PromotionStep step : steps) {
                    if (step.getMessageElements() != null) {
                        for (MessageElement messageElement : step.getMessageElements()) {
                            registerOnboardingGoal(promotion.getPromotionId(), messageElement);
                        }
                    }
                }
            } else {

                if (promotion instanceof PromotionStep) {

                    PromotionStep promotionStep = (PromotionStep) promotion;
                    List<MessageElement> contentItems = promotionStep.getMessageElements();

                    if (contentItems != null) {
                        for (MessageElement contentItem : contentItems) {
                            registerOnboardingGoal(promotion.getPromotionId(), contentItem);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Failed to handle with OnBoarding Goals ")));
        }
    }

    public void fetchLinkedPromotions(@NonNull WMPromotionObject promotion) {
        try {

            // Follows every action CTA, a step's link URL and, for SWT walkthroughs, the action
            // value of steps with action type 7. fetchLinkedIfNeeded ignores links that are
            // neither promotion nor safe-start links.
            for (PromotionAction action : promotion.getActions()) {
                String cta = action.getCta();
                if (cta != null) {
                    fetchLinkedIfNeeded(cta);
                }
            }

            if (promotion instanceof PromotionStep) {
                if (((PromotionStep) promotion).getLinkUrl() != null) {
                    fetchLinkedIfNeeded(((PromotionStep) promotion).getLinkUrl());
                }
            }

            if (promotion.isSWT() && promotion instanceof WalkthroughPromotion) {
                List<PromotionStep> steps = ((WalkthroughPromotion)promotion).getSteps();
                for (PromotionStep step : steps) {
                    if (step.getActionType() == 7) {
                        fetchLinkedIfNeeded(step.getActionValue());
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Error: %s")));
        }
    }

    public void fetchFirstPromotion(final String promotionId, final PromotionEventsData.TriggerType triggerType) {
        try {
            // Assigned before the duplicate check, so even an already requested id becomes the
            // linked promotion and is kept out of the static list.
            linkedPromotionId = promotionId;
            if (requestedIds.contains(promotionId)) {
                return;
            }

            requestedIds.add(promotionId);
            activeIds.add(promotionId);
            // Revision "-1" is passed for every request in this class. On failure the stored JSON
            // is used if present. Both paths store through storePromotion and refresh
            // PromoManager, unlike fetchLinkedPromotion.
            AnalyticsManager2.getInstance().getPromotionRevision(promotionId, "-1", new HttpCallback() {
                @Override
                public void onFailure(@Nullable JSONObject jsonObject, @Nullable Error error) {
                    Logger2.error("Couldn't get promotion: " + promotionId);
                    JSONObject storedPromotion = PromotionManager.loadPromotionJsonFor(PromotionManager.this, promotionId);
                    if (storedPromotion != null) {
                        PromotionManager.applyPromotionData(PromotionManager.this, storedPromotion, promotionId, triggerType);
                        PromoManager.getInstance().refresh();
                    }
                }

                @Override
                public void onSuccess(JSONObject v, Map<String, List<String>> map) {
                    PromotionManager.applyPromotionData(PromotionManager.this, v, promotionId, triggerType);
                    PromoManager.getInstance().refresh();
                }
            });
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("==ERR Failed to get first promotion")));
        }
    }

    public void clearPromotionLists() {
        try {
            // Only the two id lists are cleared; promotionStates, requestedIds and the counters
            // keep their contents.
            staticPromotionIds.clear();
            launcherPromotionIds.clear();
        } catch (Exception e) {
            Logger2.errorFormat("Couldn't clearAllPromotionArrays %s", e.getMessage());
        }
    }

    public final void trackContext(@NonNull PromotionConfig promotionConfig) {
        try {
            // Filters are applied only when the context has elements.
            if (promotionConfig.getElements() != null) {
                FilterManager.getInstance().applyElements(promotionConfig.getFilterExpressions(), promotionConfig.getElements());
            }
        } catch (Exception e) {
            Logger2.error(e.toString());
        }

    }

    public final void processWalkthrough(@NonNull WalkthroughPromotion walkthrough) {
        // Prefetches assets for each step; a null step list is skipped.
        List<PromotionStep> steps = walkthrough.getSteps();

        if (steps != null) {
            for (PromotionStep step : steps) {
                prefetchAssets(step);
            }
        }
    }

    public void processPromotion(@NonNull WMPromotionObject promotion) {
        // Non-walkthrough promotions are prefetched only when they are a PromotionStep; other
        // types get no prefetch.
        if (promotion.isWalkthrough()) {
            processWalkthrough((WalkthroughPromotion) promotion);
        } else {
            if (promotion instanceof PromotionStep) {
                prefetchAssets((PromotionStep)promotion);
            }
        }
    }

    public final void prefetchAssets(@NonNull PromotionStep promotionStep) {
        // For each flattened element this follows links in rich-text ops and the element's CTA,
        // then preloads an "img" element's URL or a "btn" element's style icon URL. A button
        // without style or icon throws inside the inner try and is skipped; a null type reaches
        // the outer catch and ends the loop.
        try {
            List contentItems = promotionStep.getMessageElements();
            List<MessageElement> promotionItems = new ArrayList<>();
            if (contentItems != null) {
                promotionItems.addAll(contentItems);
            }
            if (promotionItems.isEmpty()) {
                return;
            }

            for (MessageElement item : flattenContentItems(promotionItems)) {
                String cta = item.getCta();

                if (item.getRichText() != null) {
                    try {
                        JSONArray ops = item.getRichText().optJSONArray("ops");
                        if (ops != null) {
                            for (int i = 0; i < ops.length(); i++) {
                                JSONObject attributes = ops.getJSONObject(i).optJSONObject("attributes");
                                if (attributes != null) {
                                    String link = attributes.optString("link");
                                    if (!link.isEmpty()) {
                                        fetchLinkedIfNeeded(attributes.optString("link"));
                                    }
                                }
                            }
                        }
                    } catch (Exception exp) {
                        Logger2.error("failed to get link from rich text " + exp.getMessage());
                    }


                }
                fetchLinkedIfNeeded(cta);

                //image
                if (item.getType().equals("img")) {
                    String url = item.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        ImageCache.getInstance().loadImage(url, null);
                    }
                } else if (item.getType().equals("btn")) {
                    //icon
                    try {

                        JSONObject style = item.getStyle();

                        JSONObject icon = style.optJSONObject("icon");
                        String url = icon.optString("url");
                        if (!TextUtils.isEmpty(url)) {
                            ImageCache.getInstance().loadImage(url, null);
                        }
                    } catch (Exception ignored) {

                    }

                }

            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Error: %s")));
        }
    }

    // Bubble sort, highest priority first
    public final void sortByPriority(@NonNull List<String> promotions, Map<String, PromotionState> priorities) {
        // Runs size passes over adjacent pairs, swapping when the next id's priority is higher.
        // Example: priorities [1, 3, 2] become [3, 2, 1]. Equal priorities never swap, so their
        // order holds, and a pair where either id lacks state is never swapped.
        try {
            int size = promotions.size();

            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size - 1; j++) {
                    PromotionState first = priorities.get(promotions.get(j));
                    PromotionState second = priorities.get(promotions.get(j + 1));
                    if (first != null && second != null && (second.getPriority() > first.getPriority())) {
                        String idAtNext = promotions.get(j + 1);
                        promotions.set(j + 1, promotions.get(j));
                        promotions.set(j, idAtNext);
                    }
                }
            }
        } catch (Exception ex) {
            Logger2.error(ex.getMessage());
        }

    }

    public final void refetchChangedPromotion(@NonNull final JSONObject promotion) {
        try {
            // Always requests revision "-1". On success the content is stored with fromServer
            // true, so the rule's revision_id is saved with it.
            final String promotionId = promotion.optString("_id");
            Logger2.debug("promotion : " + promotionId + " has new revisionId, taking promotion from the server");
            AnalyticsManager2.getInstance().getPromotionRevision(promotionId, "-1", new HttpCallback() {
                @Override
                public void onFailure(@Nullable JSONObject jsonObject, @Nullable Error error) {
                    String json = jsonObject == null ? "no json" : jsonObject.toString();
                    Logger2.error("getPromotionContent#httpCallCompletedWithError() error. res: " + json);
                    // A failed request still counts toward fetchedCount so the round can finish.
                    // When it is the last one, default mode is enabled here without the priority
                    // sort done in storeFetchedPromotion.
                    if (PromotionManager.getFetchedCount(PromotionManager.this).incrementAndGet() == PromotionManager.getExpectedCount(PromotionManager.this)) {
                        PromoManager.getInstance().enableDefaultMode();
                    }
                }

                @Override
                public void onSuccess(JSONObject v, Map<String, List<String>> map) {
                    PromotionManager.applyFetchedPromotion(PromotionManager.this, v, promotion, true);
                }
            });
        } catch (Exception e) {
            Logger2.logException(e);
            Logger2.error(StringHashUtils.appendLocalizedMessage(e, new StringBuilder("==ERR Failed to parse promotion")));
        }

    }

    /**
     * Forwarder used from the callbacks so they can store through the outer instance.
     */
    public static void applyPromotionData(PromotionManager promotionManager, JSONObject promotion, String promotionId, PromotionEventsData.TriggerType triggerType) {
        promotionManager.storePromotion(promotion, promotionId, triggerType);
    }

    public static void applyFetchedPromotion(PromotionManager promotionManager, JSONObject promotion, JSONObject rule, boolean fromServer) {
        promotionManager.storeFetchedPromotion(promotion, rule, fromServer);
    }

    public final void storePromotion(@Nullable JSONObject promotion, String promotionId, PromotionEventsData.TriggerType triggerType) {
        // Store path for linked and first promotions. It writes the id into "_id" and
        // "promotion_id", saves with revision "-1" and the content's own "context_id", and creates
        // a default state only when absent. It never touches the static or launcher lists or
        // fetchedCount.
        try {
            if (promotion != null) {
                promotion.put("_id", promotionId);
                promotion.put("promotion_id", promotionId);
                PreferenceStore.getInstance().savePromotion(promotionId, "-1", promotion.optString("context_id"), promotion.toString());
                if (!promotionStates.containsKey(promotionId)) {
                    promotionStates.put(promotionId, new PromotionState());
                }
                WMPromotionObject promotionObject = WMPromotionObject.promotionWithData(promotion);
                if (promotionObject != null) {
                    promotionObject.setPromotionId(promotionId);
                    promotionObject.getPromotionEventsData().setTriggerType(triggerType);
                    processPromotion(promotionObject);
                    fetchLinkedPromotions(promotionObject);

                }
            } else {
                Logger2.errorFormat("content promotion of id %s returned empty.", promotionId);
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendLocalizedMessage(e, new StringBuilder("Get promotion data by ID error: ")));
        }
    }

    public void processServerResponse(@NonNull JSONObject json, boolean appContextChange) {
        try {
            // The promotion cache is cleared before parsing. A missing "__ctx__" throws from
            // getJSONObject and only logs, leaving no campaign processing for this response.
            PreferenceStore.getInstance().clearPromotionCache();
            JSONObject ctx = json.getJSONObject("__ctx__");
            PromotionConfig promotionConfig = new PromotionConfig(ctx);
            trackContext(promotionConfig);

            EvaluationEngine.getInstance().applyConfig(promotionConfig);
            contextId = promotionConfig.getSessionCount();

            JSONObject abTestings = ctx.optJSONObject("ab_testings");
            if (abTestings != null) {
                this.abTestings = new AbTestCampaigns(abTestings);
            }

            // The campaign array is read from the "*" key; without it the fetch is reported
            // finished at once.
            JSONArray promotions = json.optJSONArray("*");
            if (promotions != null) {
                List<JSONObject> promotionList = new ArrayList<>();
                StringBuilder campaignsInfo = new StringBuilder();
                campaignsInfo.append("List of campaigns received:\n");

                JSONObject promotion;
                for (int i = 0; i < promotions.length(); i++) {
                    promotion = promotions.getJSONObject(i);
                    campaignsInfo.append(describeCampaign(i, promotion));
                    promotionList.add(promotion);
                }

                if (!promotionList.isEmpty()) {
                    Logger2.info(campaignsInfo.toString());
                }

                List<JSONObject> eligible = filterEligible(promotionList);
                List<JSONObject> keyed = keepKeyedPromotions(promotionList);
                List<JSONObject> result = mergeUnique(eligible, keyed);
                // Reset before any request starts so that callbacks from this round count from
                // zero. Example: 3 eligible and 2 keyed with 1 shared object gives expectedCount
                // 4.
                fetchedCount.set(0);
                expectedCount = result.size();
                if (result.isEmpty()) {
                    notifyDataFetched();
                } else if (appContextChange && !StateManager2.getInstance().isVideoState()) {
                    updatePromotionsFromCache(result);
                } else {
                    loadPromotionList(result);
                }

                // Stale onboarding attributes are judged against the full received list, not the
                // filtered one.
                removeStaleOnboardingAttributes(promotionList);
            } else {
                notifyDataFetched();
            }

        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to get data ")));
        }

    }

    public final boolean isCachedAndCurrent(String promotionId, @NonNull JSONObject promotion) {
        // Defaults to true, so a missing revision_id or an exception in the store check also
        // returns true. Only a present revision_id is checked against the store.
        boolean cached = true;

        try {
            String revisionId = promotion.optString("revision_id");
            if (!TextUtils.isEmpty(revisionId)) {
                cached = PreferenceStore.getInstance().isRevisionCurrent(promotionId, revisionId);
            }

        } catch (Exception ex) {
            Logger2.error("Failed to handle with cached promotion");
        }

        return cached;
    }

    public final void fetchLinkedIfNeeded(@Nullable String link) {
        String id;
        PromotionEventsData.TriggerType triggerType;

        // For a promotion link the id is the text after "promotion/", e.g. ".../promotion/123"
        // gives "123". For a safe-start link it comes from SafeStartPromotion, or "" when that has
        // none.
        if (link != null && (ActionHandler.isPromotionLink(link) || ActionHandler.isSafeStartLink(link))) {
            if (ActionHandler.isPromotionLink(link)) {
                triggerType = PromotionEventsData.TriggerType.LINKED_PROMOTION;
                String[] split = link.split("promotion/");
                id = split.length > 1 ? split[1] : "";
            } else {
                triggerType = PromotionEventsData.TriggerType.SAFE_START;
                id = "";
                SafeStartPromotion safeStartPromotion = new SafeStartPromotion(link);
                if (safeStartPromotion.getPromotionId() != null) {
                    id = safeStartPromotion.getPromotionId();
                }
            }
            // Only ids that parse to a positive long are fetched. A non-numeric id throws
            // NumberFormatException out of this method to the caller's catch.
            if (!TextUtils.isEmpty(id) && Long.parseLong(id) > 0) {
                fetchLinkedPromotion(id, triggerType);
            }
        }
    }

    // AB testing
    public void updateAbTestGroup(@NonNull String id) {
        // Reports eligibility for the test owning this variant id; nothing happens without A/B
        // data or when no test contains the variant.
        if (abTestings != null) {
            String testName = abTestings.findTestByVariant(id);
            if (testName != null) {
                abTestings.reportEligibility(testName, id, true);
            }
        }
    }

    // Linked Promotions
    public final void fetchLinkedPromotion(final String id, final PromotionEventsData.TriggerType triggerType) {
        // The id is marked requested before the call, so later links to it during or after the
        // request are ignored. Unlike fetchFirstPromotion, it does not mark the id active or
        // refresh PromoManager.
        try {
            if (requestedIds.contains(id)) {
                return;
            }

            requestedIds.add(id);
            AnalyticsManager2.getInstance().getPromotionRevision(id, "-1", new HttpCallback() {
                @Override
                public void onFailure(@Nullable JSONObject jsonObject, @Nullable Error error) {
                    Logger2.error("Couldn't get promotion: " + id);
                    JSONObject storedPromotion = PromotionManager.loadPromotionJsonFor(PromotionManager.this, id);
                    if (storedPromotion != null) {
                        PromotionManager.applyPromotionData(PromotionManager.this, storedPromotion, id, triggerType);
                    }
                }

                @Override
                public void onSuccess(JSONObject v, Map<String, List<String>> map) {
                    PromotionManager.applyPromotionData(PromotionManager.this, v, id, triggerType);
                }
            });
        } catch (Exception e) {
            Logger2.logException(e);
            Logger2.error(StringHashUtils.appendLocalizedMessage(e, new StringBuilder("==ERR Failed to parse linked promotion")));
        }
    }


    public void removeLauncherPromotion(String id) {
        try {
            // The list is synchronized, so this single removal is atomic; an absent id leaves the
            // list unchanged.
            launcherPromotionIds.remove(id);
        } catch (Exception e) {
            Logger2.error("Can't remove promotion from list: " + e.toString());
        }
    }

    public final void storeFetchedPromotion(@Nullable JSONObject promotion, @NonNull JSONObject rule, boolean fromServer) {
        // Main store path for list promotions. The id comes from the rule's "_id", and rule
        // metadata overwrites the content. If parsing yields null, nothing is stored or counted. A
        // null promotion returns before the completion check.
        if (promotion != null) {
            try {
                String promotionId = rule.optString("_id");
                promotion.put("promotion_id", promotionId);
                promotion = copyPromotionMeta(rule, promotion);
                WMPromotionObject promotionObject = WMPromotionObject.promotionWithData(promotion);
                if (promotionObject != null) {
                    // Marks the id as requested so links to it from other promotions do not fetch
                    // it again.
                    requestedIds.add(promotionId);
                    JSONObject ctx = rule.optJSONObject("context");
                    String contextId = "";
                    if (ctx != null) {
                        contextId = ctx.optString("id");
                    }

                    // Server content is saved with the rule's revision_id; cached content only has
                    // its context id updated.
                    if (fromServer) {
                        PreferenceStore.getInstance().savePromotion(promotionId, rule.optString("revision_id"), contextId, promotion.toString());
                    } else {
                        PreferenceStore.getInstance().updateContext(promotionId, contextId);
                    }

                    // Launchers always join the launcher list. Static-trigger promotions join the
                    // static list only if not at their capping limit and not the first/linked
                    // promotion; other triggers join neither list.
                    if (promotionObject.getCls() == PromotionCls.LAUNCHER) {
                        launcherPromotionIds.add(promotionId);
                    } else if (promotionObject.getTrigger() == PromotionTrigger.STATIC
                            && !promotionObject.didReachCappingLimit() && !promotionId.equals(linkedPromotionId)) {
                        staticPromotionIds.add(promotionId);
                    }

                    // Replaces any earlier state for this id, so per-session counters kept there
                    // start over.
                    promotionStates.put(promotionId, new PromotionState(promotionObject.getPriority(), promotionObject.getInSessionCap()));
                    addCtaForPromotion(promotionObject.getPromotionEventsData().getKey(), promotionId);
                    processPromotion(promotionObject);
                    registerOnboardingGoals(promotionObject);
                    fetchLinkedPromotions(promotionObject);

                    Logger2.info("Campaign " + promotionObject.getPromotionId() + " was fetched from server:\nCampaign type - " + (promotionObject.getCls() != null
                            ? promotionObject.getCls().getDisplayName() : "") + " ; Campaign trigger - " + (promotionObject.getTrigger() != null
                            ? promotionObject.getTrigger().getValue() : "") + "\n");

                    fetchedCount.incrementAndGet();
                }
            } catch (Exception ex) {
                Logger2.error(StringHashUtils.appendLocalizedMessage(ex, new StringBuilder("===ERR getPromotionContent ")));
            }
        } else {
            return;
        }
        // All expected promotions processed
        if (fetchedCount.get() == expectedCount) {
            // Runs on the call that makes the counts equal. Example: with expectedCount 2, the
            // second stored promotion triggers it. Remaining A/B variants are dropped from the
            // static list before sorting.
            if (abTestings != null) {
                staticPromotionIds.removeAll(abTestings.getRemainingVariants());
            }

            sortByPriority(staticPromotionIds, promotionStates);
            sortByPriority(launcherPromotionIds, promotionStates);
            PromoManager.getInstance().enableDefaultMode();
        }
    }

    public final void addCtaForPromotion(@Nullable String key, @NonNull String id) {
        // Null or empty keys are ignored. The same id can be appended more than once if it is
        // stored again.
        if (!TextUtils.isEmpty(key)) {
            if (ctasByPromotion.containsKey(key)) {
                ctasByPromotion.get(key).add(id);
            } else {
                ArrayList<String> targeted = new ArrayList<>();
                targeted.add(id);
                ctasByPromotion.put(key, targeted);
            }
        }
    }

    public void setPromotionTimestamp(String id, long ts) {
        // The stored value is what getPromotionPriority returns; ids without state are ignored.
        PromotionState promotionState = promotionStates.get(id);
        if (promotionState != null) {
            promotionState.setTimestamp(ts);
        }
    }

    // Onboarding Promotions
    
    @SuppressLint("DefaultLocale")
    public final void registerOnboardingGoal(String promotionId, MessageElement item) {
        try {
            // Only WidgetGroups of type "onboarding-list" register goals. Each child is cast to
            // WidgetGroup, so a child of another class throws and that list is dropped through the
            // catch. The goals map is stored even when empty.
            if (item instanceof WidgetGroup) {


                String groupType = ((WidgetGroup)item).getGroupType();
                if (groupType != null && groupType.equals("onboarding-list")) {

                    List<MessageElement> listItems = ((WidgetGroup)item).getWidgets();

                    Map<String, String>goals = new HashMap<>();
                    if (listItems != null) {
                        for (MessageElement listItem : listItems) {
                            String itemType = ((WidgetGroup)listItem).getGroupType();
                            if (itemType != null && itemType.equals("onboarding-list-item")) {
                                goals.put(
                                        listItem.getUuid(),
                                        listItem.getStyle().optString("completionGoal", "")
                                );
                            }
                        }
                    }

                    onboardingGoals.put(goals, promotionId);

                    // The "oblist_<id>" attribute is set to the current completion percent only
                    // when it is absent, so an existing value is not overwritten on refetch.
                    if (UserData.getInstance().getUserCache().getAttribute("oblist_" + promotionId) == null) {
                        ABBI.setUserAttribute("oblist_" + promotionId, GoalsManager.getInstance().countCompletionPercent(promotionId));
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Failed to parse goals ")));
        }
    }

    /**
     * Returns the live map, so callers see later registrations.
     */
    public Map<Map<String, String>, String> getOnboardingGoals() {
        return onboardingGoals;
    }

    public void removeStaticPromotion(String id) {
        // Removes an id only when it is static, has state and that state reports it capped for
        // this session.
        try {
            PromotionState promotionState = promotionStates.get(id);
            if (staticPromotionIds.contains(id) && promotionState != null && promotionState.isCappedThisSession()) {
                staticPromotionIds.remove(id);
            }
        } catch (Exception e) {
            Logger2.error("Can't remove promotion from list: " + e.toString());
        }
    }
}
