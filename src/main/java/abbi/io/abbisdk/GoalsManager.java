/*
 * Keeps a history of goal hits as one JSON object, persisted as a string in PreferenceStore under
 * the GOALS_MANAGER store. The object is keyed by event name, and each event holds an array of
 * entries with trigger, timestamp, session id and optional data. recordGoalEvent reports a hit to
 * analytics, appends the entry, saves the whole object, then checks the promo map for
 * onboarding-list items tied to that event. The counting methods read the same in-memory object,
 * filtered by session or by one data attribute. Onboarding progress is stored separately as
 * item-to-event strings in the same store and turned into a completion percentage.
 */
package abbi.io.abbisdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import abbi.io.abbisdk.api.AnalyticsManager2;
import unnamed.StringHashUtils;

/**
 * One shared instance is reached through getInstance. goals stays null if the saved string fails
 * to parse, and every method checks for that before touching it.
 */
public class GoalsManager {
    @Nullable
    public static volatile GoalsManager instance;
    @Nullable
    public JSONObject goals;

    /**
     * Guards only creation in getInstance. recordGoalEvent synchronizes on the instance and
     * sendObGoalEvent on the class, so these are three distinct locks.
     */
    public static final Object lock = new Object();
    @NonNull
    public static String storageKey = "GOALS_MANAGER";
    @NonNull
    public static String timestampKey = "timestamp";
    @NonNull
    public static String sessionIdKey = "session_id";
    @NonNull
    public static String dataKey = "data";
    @NonNull
    public static String triggerKey = "trigger";

    public GoalsManager() {

        // A missing or non-string value yields an empty object. A string that is not valid JSON
        // leaves goals null, which turns off recording and counting for this instance.
        Object goalsObject = PreferenceStore.getInstance().read(storageKey, "GOALS");

        try {
            goals = goalsObject instanceof String ? new JSONObject((String) goalsObject) : new JSONObject();
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
        }


    }

    public synchronized void recordGoalEvent(String event, @NonNull Map<String, Object> data, String trigger) {
        try {
            // Analytics gets the hit before local storage, so it is sent even when goals is null
            // or a later step throws.
            AnalyticsManager2.getInstance().sendGoalReached(event, new JSONObject(data), trigger);
            JSONObject eventData = new JSONObject();
            eventData.put(triggerKey, trigger);
            eventData.put(timestampKey, System.currentTimeMillis());
            eventData.put(sessionIdKey, UserData.getInstance().getSessionId());

            JSONObject goalData = null;

            // An empty map leaves goalData null, and org.json's put with a null value removes the
            // key, so such entries have no data field at all.
            if (data.size() > 0) {
                goalData = new JSONObject();

                for (String key : data.keySet()) {
                    goalData.put(key, data.get(key));
                }
            }
            eventData.put(dataKey, goalData);

            if (goals != null) {
                JSONArray goalArray = new JSONArray();

                // Appends to the event's existing array, or starts a new one on its first hit, so
                // entries accumulate across sessions.
                if (goals.optJSONArray(event) != null) {
                    goalArray = goals.optJSONArray(event);
                }

                goalArray.put(eventData);
                goals.put(event, goalArray);
            }
            // The full object is rewritten on every hit; only then are onboarding items tied to
            // this event looked up.
            saveGoals();
            sendPendingObGoals(event);
        } catch (Exception e) {
            Logger2.error("" + e.getMessage());
        }
    }

    /**
     * Writes nothing while goals is null, so a failed load never replaces the stored string.
     */
    public final void saveGoals() {
        try {
            if (goals != null) {
                PreferenceStore.getInstance().write(storageKey, "GOALS", goals.toString());
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
        }
    }

    @NonNull
    public JSONArray getGoalsForSession(String key, boolean current) {
        JSONArray array = new JSONArray();

        try {
            if (goals != null) {
                JSONArray goalArray = goals.optJSONArray(key);

                if (goalArray != null) {
                    for (int i = 0; i < goalArray.length(); i++) {
                        JSONObject goalObject = (JSONObject) goalArray.get(i);

                        if ((current && goalObject.optString(sessionIdKey).equals(UserData.getInstance().getSessionId())) || (!current && !goalObject.optString(sessionIdKey).equals(UserData.getInstance().getSessionId()))) {
                            array.put(goalObject);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("")));
        }

        return array;
    }

    /**
     * Counts hits of an event across all sessions; returns 0 when it has none or goals is null.
     */
    public int countGoals(String event) {
        try {
            if (goals != null) {
                JSONArray goalArray = goals.optJSONArray(event);

                if (goalArray != null) {
                    return goalArray.length();
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return 0;
    }

    /**
     * readFrom picks the entries: current session, previous sessions or any. Any other value
     * leaves an empty list and a count of 0. Only when goalAtt, condition and value are all given
     * is each entry tested on that attribute; otherwise every entry counts.
     */
    public int countMatchingGoals(String goalName, @NonNull String readFrom, @Nullable String goalAtt, @Nullable String condition, @Nullable String value) {
        int count = 0;

        try {
            JSONArray goalList = new JSONArray();

            switch (readFrom) {
                case "current":
                    goalList = getGoalsForSession(goalName, true);
                    break;
                case "previous":
                    goalList = getGoalsForSession(goalName, false);
                    break;

                case "any":
                    if (goals != null) {
                        goalList = goals.optJSONArray(goalName);
                    }
                    break;
            }

            if (goalList == null) {
                return 0;
            }

            // An entry whose attribute is missing or empty never counts. == and != compare
            // strings; > and < apply only when both sides pass isNumeric, and are then parsed as
            // int. Example: att "7", condition ">", value "5" adds one. A parse failure ends the
            // loop and returns the count so far.
            if (goalAtt != null && condition != null && value != null) {
                for (int i = 0; i < goalList.length(); i++) {
                    JSONObject goal = (JSONObject) goalList.get(i);

                    JSONObject data = goal.optJSONObject("data");
                    // Goals recorded without attributes have no data object
                    String att = data != null ? data.optString(goalAtt, "") : "";
                    if (!TextUtils.isEmpty(att)) {
                        if (condition.equals("==") && att.equals(value)) {
                            count++;
                        }

                        if (condition.equals("!=") && !att.equals(value)) {
                            count++;
                        }

                        if (ButtonFactory.isNumeric("" + att) && ButtonFactory.isNumeric("" + value)) {

                            if (condition.equals(">")) {
                                if (Integer.parseInt(att) > Integer.parseInt(value)) {
                                    count++;
                                }
                            }
                            if (condition.equals("<")) {
                                if (Integer.parseInt(att) < Integer.parseInt(value)) {
                                    count++;
                                }
                            }
                        }
                    }
                }
            } else {
                count = goalList.length();
            }

        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("Failed to get validGoalAtts ")));
        }

        return count;
    }


    /**
     * Uses the first promo-map entry whose list name matches and counts how many of its items have
     * an event stored in the GOALS_MANAGER store, which sendObGoalEvent writes. The result is
     * truncated: 2 of 3 items gives 200/3 = 66.67, returned as 66. No matching list gives 0, and
     * an empty item map gives NaN, cast to 0.
     */
    public int countCompletionPercent(String listName) {
        try {
            Map<Map<String, String>, String> promoMap = PromoManager.getInstance().getPromoMap();

            for (Map<String, String> key : promoMap.keySet()) {
                if (promoMap.get(key) != null && promoMap.get(key).equals(listName)) {
                    int total = key.size();

                    int completed = 0;

                    Set<String> keys = key.keySet();

                    for (String listKey : keys) {
                        if (!TextUtils.isEmpty(PreferenceStore.getInstance().readString(storageKey, listKey))) {
                            completed++;
                        }
                    }
                    return (int) ((completed * 100.0f) / total);
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to countPercentage ")));
        }
        return 0;
    }

    /**
     * Each promo-map key maps item names to the goal event that completes them. For every list
     * with a non-empty name, each item whose event equals this one is passed to sendObGoalEvent.
     */
    public final void sendPendingObGoals(String event) {
        try {
            Map<Map<String, String>, String> promoMap = PromoManager.getInstance().getPromoMap();

            for (Map<String, String> key : promoMap.keySet()) {
                String listName = promoMap.get(key);


                if (!TextUtils.isEmpty(listName) && key.containsValue(event)) {
                    Set<String> keys = key.keySet();


                    for (String listKey : keys) {
                        if (key.get(listKey) != null && key.get(listKey).equals(event)) {
                            sendObGoalEvent(listName, event, listKey);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to add OB goal event ")));
        }
    }

    /**
     * Runs as a parallel background task. The read, compare and write of the item's stored event
     * happen under the class lock, so parallel tasks for the same item do not interleave. Only a
     * first record, or a different event, updates the list's oblist_ user attribute and reports
     * the item completion.
     */
    public void sendObGoalEvent(final String listName, final String goalEvent, final String itemName) {
        TaskExecutors.executeParallel(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean changed;
                    synchronized (GoalsManager.class) {
                        String event = PreferenceStore.getInstance().readString(storageKey, itemName);
                        changed = TextUtils.isEmpty(event) || !event.equals(goalEvent);
                        if (changed) {
                            PreferenceStore.getInstance().write(storageKey, itemName, goalEvent);
                        }
                    }

                    if (changed) {
                        // The percentage is computed after the write above, so it already includes
                        // this item.
                        ABBI.setUserAttribute("oblist_" + listName, countCompletionPercent(listName));
                        AnalyticsManager2.getInstance().sendOnboardingItemCompleted(goalEvent, listName, itemName);
                    }

                } catch (Exception e) {
                    Logger2.error(StringHashUtils.appendMessage(e, new StringBuilder("failed to send OB goal event ")));
                }
            }
        });
    }

    /**
     * Drops the shared instance; the next getInstance reloads goals from storage.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * Drops and immediately rebuilds the instance, reloading goals from storage.
     */
    public static void resetInstance() {
        instance = null;
        getInstance();
    }

    @NonNull
    public static GoalsManager getInstance() {
        GoalsManager result = instance;
        if (result == null) {
            synchronized (lock) {
                result = instance;
                if (result == null)
                    instance = result = new GoalsManager();
            }
        }
        return result;
    }


}
