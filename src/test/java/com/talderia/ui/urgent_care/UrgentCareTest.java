package com.talderia.ui.urgent_care;

import static com.talderia.ui.find_care.GettingCare.at;
import static com.talderia.ui.find_care.GettingCare.shows;
import static com.talderia.ui.find_care.GettingCare.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.find_care.GettingCare;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: find urgent care near a place. The Urgent Care tab, a place searched by name (the maps
 * service's suggestions, the place's coordinates, its address), then the urgent-care finder opened
 * through the SSO drop-off; a search without matches and a failed address lookup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class UrgentCareTest {
  @Test
  public void memberPicksAPlaceAndOpensTheUrgentCareFinder() {
    HorizonBlueActivity home = openLocation();
    search(home, "urgent newark");
    RecyclerView places = home.findViewById(R.id.rvSearchPlaces);
    // Suggestions arrive asynchronously after the text changes, so the list is polled until it is
    // shown with exactly one row; reading row 0 earlier could fail.
    assertTrue(until(() -> places.isShown() && places.getChildCount() == 1));
    String picked = "Newark Urgent Care, 150 Broad Street, Newark, NJ 07102";
    assertEquals(picked, ((TextView) places.getChildAt(0).findViewById(R.id.tvDescription)).getText().toString());

    places.getChildAt(0).performClick();
    assertTrue(at(home, R.id.urgent_care));
    // the picked place with the ZIP code of its address
    assertTrue(shows(home, picked + " 07102"));
    assertTrue(AppDriver.visibleTexts(home).contains(home.getString(R.string.text_horizon_nj_health)));
    // the emergency banner's message and its close button, side by side in the window
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    AppDriver.tap(home.findViewById(R.id.uc_CloseBanner));
    assertFalse(home.findViewById(R.id.bannerOrange).isShown());

    home.findViewById(R.id.find_uc_Button).performClick();
    // The drop-off for the SSO web-view URL comes back as a map, so its context and user ID are
    // checked as plain fields.
    Map<String, Object> drop = GettingCare.partnerPage(home, R.string.ssoDrupalWebViewUrl);
    assertEquals("urgentcare", drop.get("context"));
    assertEquals("HNJHU0001", drop.get("UserID"));
  }

  @Test
  public void noMatchHidesTheSuggestionsAndAFailedAddressLookupKeepsTheSearch() {
    HorizonBlueActivity home = openLocation();
    RecyclerView places = home.findViewById(R.id.rvSearchPlaces);
    search(home, "trenton");
    assertTrue(until(() -> places.isShown() && places.getChildCount() == 1));
    search(home, "nowhere at all");
    // The list is expected to go GONE, not merely empty, when the query has no suggestions.
    assertTrue(until(() -> places.getVisibility() == View.GONE));

    search(home, "princeton");
    assertTrue(until(() -> places.isShown() && places.getChildCount() == 1));
    // The geocode path is set to answer with status 500 before the row is clicked, so the lookup
    // that click starts meets the failure.
    AppDriver.server().failNext("/maps/api/geocode/json", 500);
    places.getChildAt(0).performClick();
    assertTrue(until(() -> AppDriver.server().requests().contains("GET /maps/api/geocode/json")));
    // The condition never holds, so this only lets clock time pass until its limit, giving the
    // failed lookup's handling a chance to run before the destination is checked.
    AppDriver.idleWithClockUntil(() -> false, 50, 500);
    assertEquals(R.id.navigation_urgent_care_location, GettingCare.nav(home).getCurrentDestination().getId());
  }

  /**
   * Every test starts here, so each begins on the location screen with an empty search field.
   */
  private static HorizonBlueActivity openLocation() {
    HorizonBlueActivity home = GettingCare.medicaid();
    home.findViewById(R.id.urgent_care).performClick();
    assertTrue(at(home, R.id.urgent_care));
    home.findViewById(R.id.cvYourLocation).performClick();
    assertTrue(at(home, R.id.navigation_urgent_care_location));
    return home;
  }

  private static void search(HorizonBlueActivity home, String text) {
    ((EditText) home.findViewById(R.id.searchPlacesText)).setText(text);
  }
}
