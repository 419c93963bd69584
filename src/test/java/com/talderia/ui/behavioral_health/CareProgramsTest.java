/*
 * Drives the home screen under Robolectric for two kinds of member, built by
 * GettingCare.medicaid() and GettingCare.dsnp(). Each test taps a tile in the get-care or
 * member-services list and checks where navigation lands, the texts shown, which cards are visible
 * and what leaves the app. Each test builds its own home activity, so no state carries from one
 * test to the next. A link that leaves the app is read in one of two ways: as an ACTION_VIEW
 * intent taken from the activity's started-activity queue through opened, or through
 * GettingCare.webPage.
 */
package com.talderia.ui.behavioral_health;

import static com.talderia.ui.find_care.GettingCare.at;
import static com.talderia.ui.find_care.GettingCare.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.find_care.GettingCare;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs: the behavioral health program page, the nurse line and resources and community support,
 * for a Medicaid member and, with their own texts, links and cards, for a DSNP member.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CareProgramsTest {
  @Test
  public void behavioralHealthShowsThePlansHelplineAndOpensItsProgramPage() {
    HorizonBlueActivity home = GettingCare.medicaid();
    // The tile is found by its displayed title read from the same string resource, so a change to
    // that text does not break the lookup.
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_behavioral_health_title));
    assertTrue(at(home, R.id.navigation_able_to_behavioral_health));
    assertTrue(shows(home, home.getString(R.string.hnjh_behavioral_health_for_24_7_bh_access)));
    // The helpline must be one exact visible text, number and relay note together; split across
    // two views, this check fails.
    assertTrue(AppDriver.visibleTexts(home).contains("1-800-555-0142 (TTY 711)"));
    // the Medicaid card and the plan's find-care card; the employer programs' cards stay hidden
    assertTrue(home.findViewById(R.id.cardViewFindCare).isShown());
    assertFalse(home.findViewById(R.id.cardViewMindCare).isShown());
    assertFalse(home.findViewById(R.id.cardViewAbleToNew).isShown());

    // The program button hands its link to another app, so the check reads the next started intent
    // rather than a screen inside the app.
    home.findViewById(R.id.buttonHnjhBH).performClick();
    assertEquals(home.getString(R.string.hnjh_beahvioral_health_url), opened(home).getDataString());
  }

  @Test
  public void nurseLineListsWhatANurseHelpsWithAndDialsTheLine() {
    HorizonBlueActivity home = GettingCare.medicaid();
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_nurse_line_title));
    assertTrue(at(home, R.id.navigation_nurse_line));
    // Every entry of the string array must be on screen; the question is also the failure message,
    // so a failing run names the one that is missing.
    for (String question : home.getResources().getStringArray(R.array.hnjh_nurse_line_question_list)) {
      assertTrue(question, shows(home, question));
    }
    TextView contact = home.findViewById(R.id.tvNurseLineContactDetail);
    assertEquals("Call 1-800-555-0150 (TTY 711), any time, day or night.", contact.getText().toString());
    // The contact text must be a Spanned with URLSpans: the first span is the main number and the
    // last is the relay number. With a single span both checks read that span and cannot both
    // pass, and with no span the index fails.
    URLSpan[] links = ((Spanned) contact.getText()).getSpans(0, contact.length(), URLSpan.class);
    assertEquals("tel:1-800-555-0150", links[0].getURL());
    assertEquals("tel:711", links[links.length - 1].getURL());
  }

  @Test
  public void resourcesAndSupportOpensTheFoodBankFinder() {
    HorizonBlueActivity home = GettingCare.medicaid();
    // This tile lives in the member-services list, not in the get-care list used above.
    GettingCare.tapTile(home, R.id.rvMemberServices, home.getString(R.string.home_item_resources_and_support_title));
    assertTrue(at(home, R.id.navigation_resources_support));
    home.findViewById(R.id.btn_community_food_bank).performClick();
    assertEquals("https://cfbnj.org/findfood/", GettingCare.webPage(home));
  }

  @Test
  public void dsnpMemberGetsTheDualPlanPagesAndCommunityServices() {
    // The DSNP member reaches the same behavioral health destination, but its description, phone
    // and link come from the dsnp resources.
    HorizonBlueActivity home = GettingCare.dsnp();
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_behavioral_health_title));
    assertTrue(at(home, R.id.navigation_able_to_behavioral_health));
    assertTrue(shows(home, home.getString(R.string.description_dsnp_bh_find_care)));
    assertTrue(AppDriver.visibleTexts(home).contains(home.getString(R.string.dsnp_beahvioral_health_phone)));
    assertTrue(home.findViewById(R.id.fragment_layout_find_care_dsnp).isShown());
    home.findViewById(R.id.buttonHnjhBH).performClick();
    assertEquals(home.getString(R.string.dsnp_beahvioral_health_url), opened(home).getDataString());

    // Popping to the home destination with inclusive false keeps home on the stack, so the next
    // tile tap finds the home lists again.
    GettingCare.nav(home).popBackStack(R.id.home, false);
    GettingCare.tapTile(home, R.id.rvMemberServices, home.getString(R.string.home_item_resources_and_support_title));
    // DSNP members get their own resources destination, which carries the find-food card.
    assertTrue(at(home, R.id.navigation_resources_support_dsnp));
    assertTrue(home.findViewById(R.id.cardViewFindFood).isShown());
    home.findViewById(R.id.btn_community_services).performClick();
    assertEquals("https://medicare.healthplan.example/members/plan/programs-available-you", GettingCare.webPage(home));
  }

  /**
   * Takes one intent off the queue of started activities, so each call sees the next launch. If
   * nothing was started, the queue yields null and getAction fails the test.
   */
  private static Intent opened(HorizonBlueActivity home) {
    Intent view = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    return view;
  }
}
