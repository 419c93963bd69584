/*
 * Runs two Robolectric flows through the prescription screens, using GettingCare to build the
 * signed-in member and to navigate, wait and assert the current destination. Each flow opens a
 * partner page through SSO, reads back the fields posted to the SSO web view URL as a map, then
 * uses popBackStack to return to the screen it came from and goes on to the next check. The
 * commercial flow reaches its screen by path key. The DSNP flow starts from the home tile and ends
 * on a clickable span in the detail text.
 */
package com.talderia.ui.prescriptions;

import static com.talderia.ui.find_care.GettingCare.at;
import static com.talderia.ui.find_care.GettingCare.nav;
import static com.talderia.ui.find_care.GettingCare.shows;
import static com.talderia.ui.find_care.GettingCare.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.talderia.R;
import com.talderia.ui.find_care.GettingCare;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.ui.visibility.VisibilityManager;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: prescriptions. A commercial member's pharmacy page (reached by its path key): its cards by
 * the member's features, the pharmacy benefit manager through SSO, home delivery; a DSNP member's
 * prescription cards, a card's detail and its SSO.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class PrescriptionsTest {
  @Test
  public void memberGoesToPharmacyBenefitsAndHomeDelivery() {
    // The commercial member's feature rules decide which cards the screen builds, so the wait
    // below must pass before navigating.
    HorizonBlueActivity home = GettingCare.commercial();
    // the screen sets its cards once, from the feature rules that home loads
    assertTrue(until(() -> VisibilityManager.INSTANCE.checkVisibilityForFeature(
        home.getString(R.string.homeDeliveryFeatureId))));
    // The path key opens the prescription screen itself, as the next assertion shows; the nav host
    // view is passed as the anchor for the redirection.
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home,
        home.findViewById(R.id.nav_host_fragment_activity_home), "/prescriptions/home-delivery");
    assertTrue(at(home, R.id.navigation_prescription));
    assertTrue(home.findViewById(R.id.home_delivery_cardview).isShown());
    assertTrue(home.findViewById(R.id.save_on_medicine_cardview).isShown());
    // For this member's features the home delivery and savings cards are shown while the partner
    // card stays hidden.
    assertFalse(home.findViewById(R.id.optumRx_cardview).isShown());

    // The row is tapped before its button, in the same order the home delivery row follows below.
    home.findViewById(R.id.layout_pharmacy_benefits).performClick();
    home.findViewById(R.id.btn_pharmacy_benifits).performClick();
    // ApplicationID and UserID in the posted fields identify the partner application and the
    // commercial member.
    Map<String, Object> drop = GettingCare.partnerPage(home, R.string.ssoWebViewUrl);
    assertEquals("prime", drop.get("ApplicationID"));
    assertEquals("CMU0003", drop.get("UserID"));

    // Going back, rather than restarting, keeps the same session for the home delivery check.
    nav(home).popBackStack();
    assertTrue(at(home, R.id.navigation_prescription));
    home.findViewById(R.id.layout_home_delivery).performClick();
    assertTrue(home.findViewById(R.id.btn_home_delivery).isShown());
    home.findViewById(R.id.btn_home_delivery).performClick();
    // The delivery button starts an external VIEW intent for the delivery site's URL instead of
    // navigating inside the app.
    Intent delivery = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, delivery.getAction());
    assertEquals("https://amazon.com/healthplan", delivery.getDataString());
  }

  @Test
  public void dsnpMemberOpensACardsDetailAndItsPharmacySite() {
    HorizonBlueActivity home = GettingCare.dsnp();
    // tapTile finds the tile in the get care list by its title text.
    GettingCare.tapTile(home, R.id.rvGetCare, home.getString(R.string.home_item_prescriptions_title));
    assertTrue(at(home, R.id.navigation_dsnp_prescription));
    assertTrue(home.findViewById(R.id.cardViewFindMedicines).isShown());
    assertTrue(home.findViewById(R.id.cardViewFindPharmacyServices).isShown());

    // The pharmacy benefits card opens a detail screen with its own contact text and review
    // button.
    home.findViewById(R.id.cardViewPharmacyBenefits).performClick();
    assertTrue(at(home, R.id.navigation_dsnp_prescription_detail));
    assertTrue(shows(home, home.getString(R.string.prescription_pharmacy_benefits_contact)));
    home.findViewById(R.id.prescriptionPBReview).performClick();
    // The DSNP SSO posts a portal type and a start page, not the commercial application and user
    // fields.
    Map<String, Object> drop = GettingCare.partnerPage(home, R.string.ssoWebViewUrl);
    assertEquals("ACME-DSNP", drop.get("PortalType"));
    assertEquals("ClaimsHistory", drop.get("StartID"));

    // "care manager" in the pharmacy text goes to the member's care manager
    nav(home).popBackStack();
    assertTrue(at(home, R.id.navigation_dsnp_prescription_detail));
    TextView text = home.findViewById(R.id.tvPharmacyBenefitsPNDes);
    // The text is replaced by a Spanned only after the screen loads, and the cast below would fail
    // on a plain string, so the test waits for it first.
    assertTrue(until(() -> text.getText() instanceof Spanned));
    ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
    assertTrue(at(home, R.id.navigation_care_manager_dsnp));
  }
}
