/*
 * Assigns each A/B test in a JSON description to one variant and tracks which variants the user is
 * not in. The constructor loads saved assignments from PreferenceStore. For each test it either
 * keeps the existing assignment through variantsExcluding or draws a new one with pickVariant,
 * collects every other non-control variant in remainingVariants, and writes the merged map back.
 * Each new draw also records a user attribute through reportEligibility and sets assigned, which
 * makes the constructor send one users event at the end.
 */
package abbi.io.abbisdk;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

import abbi.io.abbisdk.api.AnalyticsManager2;

public class AbTestCampaigns {
    /**
     * Variants of all processed tests that the user was not assigned to; "control" keys never
     * enter it, and chosen variants are removed at the end of the constructor.
     */
    public final List<String> remainingVariants = new ArrayList<>();
    /**
     * Test id to chosen variant key, loaded from and saved back to PreferenceStore; pickVariant
     * adds new entries to it.
     */
    public final Map<String, String> chosenVariants;
    /**
     * Set when at least one test got a newly drawn variant during construction, so the users event
     * is sent only in that case.
     */
    public boolean assigned = false;

    @Nullable
    public String findTestByVariant(String variant) {
        // Linear scan; if several tests share the same variant key, which test id is returned
        // depends on the map's iteration order.
        for(String testId : chosenVariants.keySet()) {
            String t = chosenVariants.get(testId);
            if(t != null && t.equals(variant)) {
                return testId;
            }
        }
        return null;
    }

    public List<String> getRemainingVariants() {
        return remainingVariants;
    }

    /**
     * Draws a variant weighted by each entry's "amount" and returns the test's other non-control
     * keys. Amounts are summed into running thresholds: with A=30 and B=70 the thresholds are 30
     * and 100, so a draw of 45 skips A and picks B. If the amounts add up to less than the draw,
     * nothing is chosen and every non-control key is returned.
     */
    public final List<String> pickVariant(JSONObject variantsObject, String testId) {

        ArrayList<String> excluded = new ArrayList<String>();

        try {
            Iterator<String> iterator = variantsObject.keys();

            int maxValue = 0;
            ArrayList<Pair <Integer, String> > thresholds = new ArrayList <Pair <Integer, String> >();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject variantObj = variantsObject.optJSONObject(key);
                if (null != variantObj) {
                    maxValue += variantObj.optInt("amount");
                    thresholds.add(new Pair<Integer, String>(maxValue, key));
                }
                // Keys are excluded even when their value is not an object, but only object
                // entries can be picked.
                if (!key.equals("control")) {
                    excluded.add(key);
                }
            }
            Random random = new Random();
            // The draw falls in 1..100, so amounts act as percentages.
            int randomValue = random.nextInt(100) + 1;
            for (Pair thresh : thresholds ) {
                Integer val = (Integer) thresh.first;
                if ((int)val >= randomValue) {
                    // Pair is used raw here, so remove receives the key as a plain Object.
                    excluded.remove(thresh.second);
                    chosenVariants.put(testId, (String)thresh.second);
                    Logger2.log("A/B Testing: for Test " + testId + " - " + thresh.second + " was chosen");
                    reportEligibility(testId, (String)thresh.second, false);
                    assigned = true;
                    break;
                }
            }

        } catch (Exception ex) {
            Logger2.error(ex.getMessage());
        }

        return excluded;
    }

    /**
     * Saves the assignment as the user attribute "abtest_" plus the test id, holding the variant
     * under "campaign" and the eligibility flag; errors are only logged.
     */
    public void reportEligibility(@NonNull final String testId, @NonNull final String variant, boolean is_eligible) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("campaign", variant);
            obj.put("eligibility", is_eligible);
            ABBI.setUserAttribute("abtest_" + testId, obj);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }

    public AbTestCampaigns(@NonNull JSONObject tests) {
        // Must be loaded before the loop, because both helpers below read or fill this map.
        chosenVariants = PreferenceStore.getInstance().getAbTestVariants();
        Iterator<String> iterator = tests.keys();

        while (iterator.hasNext()) {
            String testName = iterator.next();
            JSONObject testVariants = tests.optJSONObject(testName);
            if (null != testVariants) {
                List<String> excludedVariants;
                if (chosenVariants.containsKey(testName)) {
                    excludedVariants = variantsExcluding(testVariants, chosenVariants.get(testName));
                } else {
                    excludedVariants = pickVariant(testVariants, testName);
                }
                remainingVariants.addAll(excludedVariants);
            }
        }
        // Drops any variant chosen for any test, including saved tests that are absent from this
        // JSON.
        for (String testId : chosenVariants.keySet()) {
            remainingVariants.remove(chosenVariants.get(testId));
        }

        PreferenceStore.getInstance().setAbTestVariants(chosenVariants);
        if (assigned)
            AnalyticsManager2.getInstance().sendUsersEvent(null);
    }

    /**
     * Returns every key except the given one and "control"; used for tests with a saved variant,
     * so no new draw or report happens for them.
     */
    public final List<String> variantsExcluding(JSONObject jsonData, String excluded) {
        ArrayList<String> excludedVariants = new ArrayList<>();
        Iterator<String> iterator = jsonData.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (!key.equals(excluded) && !"control".equals(key))
                excludedVariants.add(key);
        }
        return excludedVariants;
    }
}
