/*
 * Exercises the profile screens for changing an address for the Medicaid member. Two screens are
 * reached by tapping on the hub, and two by navigating with the hub's generated directions. The
 * text helper reads a TextView's content. The disclaimer helper looks the dialog fragment up by
 * its tag and returns its window only while it is showing, so until can wait for it both to open
 * and to close. Server failures are injected with failNext before the tap that loads.
 */
package com.talderia.ui.profile_settings;

import static com.talderia.ui.profile_settings.Profile.at;
import static com.talderia.ui.profile_settings.Profile.nav;
import static com.talderia.ui.profile_settings.Profile.shows;
import static com.talderia.ui.profile_settings.Profile.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.talderia.R;
import com.talderia.model.ChangeAddressUrl;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: change the home or mailing address from the profile: the current address the contacts
 * search finds, the numbers to call, the NJ FamilyCare site behind its disclaimer, the mailing
 * address screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ChangeAddressTest {
  /**
   * The street line and the city line are separated by a newline. The same string is both the
   * expected search result and the argument handed to the change address action.
   */
  private static final String HOME_ADDRESS = "12 Elm Street Apt 3\nNewark, NJ 07102-1234";

  @Test
  public void homeAddressOfSeveralIsShownWithTheNumbersToCall() {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    home.findViewById(R.id.changeAddressLayout).performClick();
    // On this hub the address row opens the DSNP change address destination.
    assertTrue(at(home, R.id.navigation_change_address_dsnp));
    // the member has a home and a mailing address on file: the home address is shown
    assertTrue(until(() -> HOME_ADDRESS.equals(text(home, R.id.label_current_address_value))));
    List<String> calls = new ArrayList<>();
    // A span end of Integer.MAX_VALUE covers the whole text, so every URLSpan is gathered whatever
    // the text's length.
    for (URLSpan link : ((Spanned) ((TextView) home.findViewById(R.id.textCallNumber)).getText())
        .getSpans(0, Integer.MAX_VALUE, URLSpan.class)) {
      calls.add(link.getURL());
    }
    // containsAll lets the text carry other links besides the two numbers.
    assertTrue(calls.toString(), calls.containsAll(List.of("tel:1-800-555-0102", "tel:711")));
  }

  @Test
  public void familyCareAddressIsChangedOnTheStateSiteAfterTheDisclaimer() {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    // nothing in this app opens this screen: its action from the hub
    nav(home).navigate(ProfileSettingFragmentDirections.Companion.actionChangeAddress(HOME_ADDRESS));
    assertTrue(at(home, R.id.navigation_change_address));
    // The address comes in as the navigation argument, so it is shown at once, with no search to
    // wait for.
    assertEquals(HOME_ADDRESS, text(home, R.id.label_current_address_value));
    home.findViewById(R.id.label_toll_free_number_1).performClick();
    Intent dial = shadowOf(home).getNextStartedActivity();
    // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:1-800-555-0100", dial.getDataString());

    home.findViewById(R.id.buttonChangeAddress).performClick();
    assertTrue(until(() -> disclaimer(home) != null));
    assertTrue(shows(home, home.getString(R.string.profile_disclaimer_message)));
    // Cancel closes only the dialog; the test waits for it to be gone, then checks the screen is
    // unchanged.
    disclaimer(home).findViewById(R.id.buttonCancel).performClick();
    assertTrue(until(() -> disclaimer(home) == null));
    assertTrue(at(home, R.id.navigation_change_address));

    home.findViewById(R.id.buttonChangeAddress).performClick();
    assertTrue(until(() -> disclaimer(home) != null));
    disclaimer(home).findViewById(R.id.buttonContinue).performClick();
    // Continue leads to the state site; Profile.webPage gives the URL loaded, which must be the
    // English address from ChangeAddressUrl.
    assertEquals(new ChangeAddressUrl().getEnglishUrl(), Profile.webPage(home));
  }

  @Test
  public void addressSearchFailureIsReported() {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    // The contacts search fails once with 500, before the row is tapped that triggers it.
    AppDriver.server().failNext("/v1/medicaid/members/contacts/search", 500);
    home.findViewById(R.id.changeAddressLayout).performClick();
    assertTrue(shows(home, home.getString(R.string.txt_alert_not_found_current_address_error_message)));
    // On that failure the error is shown and the hub does not navigate away.
    assertTrue(at(home, R.id.navigation_profile_settings));
  }

  @Test
  public void mailingAddressScreenLeadsToEmailUs() {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    // reached from the hub's mailing-address row in the other plans' apps: its action
    nav(home).navigate(ProfileSettingFragmentDirections.Companion.actionMailingAddress());
    assertTrue(at(home, R.id.navigation_mailing_address));
    assertTrue(shows(home, home.getString(R.string.mailing_address_description)));
    // The FAQ call to action stays hidden on this screen.
    assertFalse(home.findViewById(R.id.tvFaqCta).isShown());
    // tapLink clicks the part of the description whose text is the email us string.
    Profile.tapLink(home.findViewById(R.id.tvDescription), home.getString(R.string.email_us));
    assertTrue(at(home, R.id.navigation_email_us));
  }

  private static String text(HorizonBlueActivity home, int id) {
    return ((TextView) home.findViewById(id)).getText().toString();
  }

  /** The disclaimer's window while it shows. */
  private static Dialog disclaimer(HorizonBlueActivity home) {
    // findFragmentByTag gives null until the dialog fragment is added and after it is removed.
    DialogFragment d = (DialogFragment) home.getSupportFragmentManager()
        .findFragmentByTag(ChangeAddressSettingsFragment.Companion.getCHANGE_ADDRESS_DISCLAIMER_DIALOG());
    // The fragment may exist without a dialog, or with one that is already dismissed; both cases
    // count as not showing and give null.
    return d != null && d.getDialog() != null && d.getDialog().isShowing() ? d.getDialog() : null;
  }
}
