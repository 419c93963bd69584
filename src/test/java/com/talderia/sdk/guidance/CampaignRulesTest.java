/*
 * Checks the guidance SDK's campaign choice without starting the app: PromotionManager drops
 * disabled campaigns and those whose impression count in PreferenceStore reached their cap, and
 * says when a campaign must be fetched from the cached revision. EvaluationEngine, given the
 * promotions of a PromotionConfig, decides whether each campaign's filter holds on the UserData
 * attributes and names the segments that match.
 */
package com.talderia.sdk.guidance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import abbi.io.abbisdk.EvaluationEngine;
import abbi.io.abbisdk.PreferenceStore;
import abbi.io.abbisdk.PromotionConfig;
import abbi.io.abbisdk.PromotionManager;
import abbi.io.abbisdk.UserData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Which campaigns the guidance SDK takes and when one holds (PromotionManager, EvaluationEngine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignRulesTest {
  /**
   * A listed campaign as the SDK receives it: id, enabled flag and impression cap.
   */
  private static JSONObject campaign(String id, boolean enabled, int cap) throws Exception {
    return new JSONObject().put("_id", id).put("enabled", enabled).put("cap", cap);
  }

  @Test
  public void disabledAndCappedCampaignsAreNotTaken() throws Exception {
    // One impression each: "capped" reaches its cap of 1 and is dropped, while "unlimited" stays
    // because a cap of -1 sets no limit.
    PreferenceStore.getInstance().increaseImpressionCount("capped");
    PreferenceStore.getInstance().increaseImpressionCount("unlimited");
    List<JSONObject> listed = new ArrayList<>();
    listed.add(campaign("fresh", true, 1));
    listed.add(campaign("off", false, 1));
    listed.add(campaign("capped", true, 1));
    listed.add(campaign("unlimited", true, -1));
    List<String> taken = new ArrayList<>();
    for (JSONObject c : new PromotionManager().filterEligible(listed)) {
      taken.add(c.getString("_id"));
    }
    // Eligible campaigns keep their listed order; "fresh" has no impressions and "off" is
    // disabled.
    assertEquals(List.of("fresh", "unlimited"), taken);
  }

  @Test
  public void aCampaignIsFetchedUnlessItsRevisionIsCached() throws Exception {
    PromotionManager store = new PromotionManager();
    JSONObject rule = new JSONObject().put("_id", "42").put("revision_id", "3");
    // True means the campaign must be fetched: nothing is cached for "42" yet.
    assertTrue(store.isCachedAndCurrent("42", rule));
    PreferenceStore.getInstance().savePromotion("42", "3", "c", "{}");
    // After revision 3 is saved for "42", the same revision needs no fetch.
    assertFalse(store.isCachedAndCurrent("42", rule));
    // A newer revision than the cached 3 needs fetching again.
    assertTrue(store.isCachedAndCurrent("42", rule.put("revision_id", "4")));
  }

  @Test
  public void aCampaignHoldsWhenItsFilterHoldsAndNamesTheSegmentsItIsIn() throws Exception {
    UserData.getInstance().getUserCache().setAttribute("plan", "dsnp");
    JSONObject rules = new JSONObject()
        .put("open", new JSONObject())
        .put("dsnp", new JSONObject().put("filter", new JSONObject().put("expression", "plan == 'dsnp'"))
            .put("segments", new org.json.JSONArray()
                .put(new JSONObject().put("name", "dual").put("expression", "plan CONTAINS 'dsnp'"))
                .put(new JSONObject().put("name", "commercial").put("expression", "plan == 'commercial'"))))
        .put("commercial", new JSONObject().put("filter", new JSONObject().put("expression", "plan == 'commercial'")));
    EvaluationEngine.getInstance().applyConfig(new PromotionConfig(new JSONObject().put("promotions", rules)));
    // A campaign with no filter holds.
    assertTrue(EvaluationEngine.getInstance().evaluate("open"));
    assertTrue(EvaluationEngine.getInstance().evaluate("dsnp"));
    assertFalse(EvaluationEngine.getInstance().evaluate("commercial"));
    // Of the two segments only "dual" matches plan "dsnp", so only its name is returned.
    assertEquals("dual", EvaluationEngine.getInstance().getSegments("dsnp"));
  }
}
