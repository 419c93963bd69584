/*
 * Tracks which call-to-action entries fired in the current session and in earlier sessions, as
 * strings of the form tabId,targetTab plus tabId,ANY. The constructor loads both sets from
 * PreferenceStore when persistence is enabled for the current app definition. rotateSession folds
 * the current set into the previous set, and getTriggeredByPrefix lists target ids from earlier
 * sessions. When persistence is on, every change is written back.
 */
package abbi.io.abbisdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CtaManager {

    @NonNull
    public static String ctaGroupKey = "CTA_MANAGER";
    @NonNull
    public static String ctaCurrentSessionKey = "CTA_TRIGGERED_CURRENT_SESSION";
    @NonNull
    public static String ctaPreviousSessionKey = "CTA_TRIGGERED_PREVIOUS_SESSION";

    /**
     * Created lazily by getInstance, so the stored sets are read on first use and not re-read
     * afterwards.
     */
    @Nullable
    public static CtaManager instance;
    public Set<String> previousTriggered;
    public Set<String> currentTriggered;
    public boolean persistEnabled;


    @NonNull
    public static CtaManager getInstance() {

        if (instance == null) {
            instance = new CtaManager();
        }
        return instance;
    }

    /**
     * After a rotation the current set is empty, and the previous set holds everything triggered
     * so far, so wasTriggeredPreviously sees it in later sessions.
     */
    public void rotateSession() {
        if (currentTriggered != null) {
            previousTriggered.addAll(currentTriggered);
            currentTriggered.clear();
        }
        if (persistEnabled) {
            PreferenceStore.getInstance().putValue(ctaGroupKey, ctaCurrentSessionKey, currentTriggered);
            PreferenceStore.getInstance().putValue(ctaGroupKey, ctaPreviousSessionKey, previousTriggered);
        }
    }

    @NonNull
    public final HashSet<String> parseSet(@NonNull Object object) {
        HashSet<String> returnSet = new HashSet<>();

        try {
            // Stored values come back as the set's toString form. The first and last characters
            // are stripped, and the rest is split on a comma and a space: "[7,9, 7,ANY]" becomes
            // {"7,9", "7,ANY"}. An empty "[]" leaves an empty set, and a string shorter than two
            // characters throws and yields an empty set.
            String source = object.toString().substring(1, object.toString().length() - 1);
            if (!TextUtils.isEmpty(source)) {
                String[] s = source.split(", ");
                returnSet = new HashSet<>(Arrays.asList(s));
            }
        } catch (Exception e) {
            Logger2.logError("failed to convert Object to hashSet " + e.getMessage());
        }

        return returnSet;
    }

    public boolean wasTriggeredPreviously(String campaignId) {
        return previousTriggered != null && previousTriggered.contains(campaignId);
    }

    public void markTriggered(String tabId, String targetTab) {
        try {
            // Both a specific and a wildcard key are recorded: markTriggered("7", "9") adds "7,9"
            // and "7,ANY".
            String targetKey = String.format("%s,%s", tabId, targetTab);
            String anyKey = String.format("%s,%s", tabId, "ANY");
            currentTriggered.add(targetKey);
            currentTriggered.add(anyKey);
            if (persistEnabled) {
                PreferenceStore.getInstance().putValue(ctaGroupKey, ctaCurrentSessionKey, currentTriggered);
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    public boolean isTriggeredThisSession(String campaignId) {
        return currentTriggered != null && currentTriggered.contains(campaignId);
    }

    /**
     * Persistence defaults to on with empty sets. With no current session the stored values are
     * not read, but later changes are still written.
     */
    public CtaManager() {

        previousTriggered = new HashSet<>();
        currentTriggered = new HashSet<>();
        persistEnabled = true;

        // read data from preferences
        try {
            AppDefinition appDefinition = UserData.getInstance().getCurrentSession();

            if (appDefinition != null) {
                //check if persist is enabled
                this.persistEnabled = appDefinition.isPersistEnabled();
                if (persistEnabled) {
                    Object previousTriggeredSession = PreferenceStore.getInstance().getValue(ctaGroupKey, ctaPreviousSessionKey);
                    if (previousTriggeredSession != null) {
                        previousTriggered = parseSet(previousTriggeredSession);
                    }
                    Object currentTriggeredSession = PreferenceStore.getInstance().getValue(ctaGroupKey, ctaCurrentSessionKey);
                    if (currentTriggeredSession != null) {
                        currentTriggered = parseSet(currentTriggeredSession);
                    }
                }

            }

        } catch (Exception e) {
            Logger2.logError(e.getMessage());

        }

    }




    // previous triggered vault contains values with format(<tabId>,<targetTabId>)
    // or <tabId>,ANY
    @NonNull
    public ArrayList<String> getTriggeredByPrefix(String prefix) {
        ArrayList<String> results = new ArrayList<>();
        // value format <tabId>,<targetId>
        for (String value : previousTriggered) {
            // Example: with prefix "7", the value "7,9" yields "9", and "7,ANY" is skipped. Only
            // the previous-session set is searched.
            if (value.startsWith(prefix)) {
                // return only targetIds
                String[] s = value.split(",");
                // ANY entries are skipped
                if (s.length > 1 && !s[1].equals("ANY")) {
                    results.add(s[1]);
                }
            }
        }
        return results;

    }
}
