/*
 * Drives the profile and settings hub under Robolectric on a tall 411dp by 2400dp screen. Every
 * test starts from a fresh sign-in through Profile.hub or Profile.home, acts on views found by id,
 * and waits up to 20 seconds through Profile's helpers until a destination or text shows. Results
 * are read from the navigation destination, the URL the shadow web view last loaded, the intents
 * the activity started, and the requests the driver's server recorded. The language test changes
 * the application's locale, so the @After method sets it back to English after every test.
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

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.talderia.R;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import unnamed.LocaleHelper;

/**
 * Job: the profile and settings hub from the home toolbar's profile icon: its rows by line of
 * business, the web-page links, the biometric login toggle, the app language and sign out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ProfileHubTest {
  @Test
  public void medicaidMemberSeesTheirRowsAndOpensPersonalInformationAndAdvancedSecurity() {
    // Profile.hub signs in with the Medicaid account and taps the toolbar's profile icon. It
    // asserts that both home and the hub destination are reached before it returns.
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    List<String> texts = AppDriver.visibleTexts(home);
    // containsAll ignores order and extra rows. The failure message prints every visible text, so
    // a missing row shows up next to what was actually drawn.
    assertTrue(texts.toString(), texts.containsAll(List.of(home.getString(R.string.profile_amp_settings),
        home.getString(R.string.personal_information), home.getString(R.string.txt_toolbar_title_change_address),
        home.getString(R.string.txt_language_setting), home.getString(R.string.about), home.getString(R.string.title_signout))));
    // no personal representative outside the dual plan; no communication settings in this app
    assertFalse(texts.contains(home.getString(R.string.title_personal_representative)));
    assertFalse(texts.contains(home.getString(R.string.profile_notification_preferences)));
    // the toolbar's title and each row read inside the window
    assertEquals(List.of(), AppDriver.misplacedTexts(home));

    // The personal information row opens the in-app web view. webPage waits until the shadow
    // WebView reports a loaded URL, so the exact link resource is compared.
    home.findViewById(R.id.personalInfoLayout).performClick();
    assertEquals(home.getString(R.string.personalInfoLink), Profile.webPage(home));
    // The link must sit under the backend host's web/ path, so changing either string resource
    // alone fails here.
    assertTrue(home.getString(R.string.personalInfoLink).startsWith(home.getString(R.string.mpm_backend_host) + "web/"));
    // Popping the web page must land back on the hub, because the next row is looked up by id in
    // the hub's views.
    nav(home).popBackStack();
    assertTrue(at(home, R.id.navigation_profile_settings));
    home.findViewById(R.id.mfaLayout).performClick();
    // webPage returns as soon as any URL has loaded, so the outer until keeps polling until that
    // URL is the advanced security link.
    assertTrue(until(() -> home.getString(R.string.advancedSecurityLink).equals(Profile.webPage(home))));
    // two-step verification set up on the page: back to the hub, which goes on to personal information
    WebView page = home.findViewById(R.id.webView);
    // The shadow's WebViewClient is called directly with the completion URL, as a page redirect
    // would call it. assertTrue requires the client to take over that load instead of letting the
    // page follow it.
    assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
        home.getString(R.string.mpm_backend_host) + "service-medauth/mobile/mfa/done"));
    // Comparing with the captured page requires a different WebView instance, so the app must have
    // navigated to a new personal information page rather than changed the old one's URL.
    assertTrue(until(() -> home.findViewById(R.id.webView) != page
        && home.getString(R.string.personalInfoLink).equals(Profile.webPage(home))));
  }

  @Test
  public void dualPlanMemberReachesLegalAndLimitedPersonalRepresentatives() {
    HorizonBlueActivity home = Profile.hub(Profile.DSNP);
    // The dual plan shows its own language row in place of the standard one, so both ids are
    // checked, one shown and one not.
    assertTrue(home.findViewById(R.id.languageLayoutDSNP).isShown());
    assertFalse(home.findViewById(R.id.languageLayout).isShown());
    home.findViewById(R.id.prLayout).performClick();
    assertTrue(at(home, R.id.navigation_personal_representative));
    TextView description = home.findViewById(R.id.tvDescription);
    // tapLink finds the single ClickableSpan covering the phrase and calls its onClick itself,
    // since a performClick on the TextView has no touch position to hit a span.
    Profile.tapLink(description, home.getString(R.string.title_legal_personal_representative));
    assertTrue(at(home, R.id.navigation_legal_personal_representative));
    assertTrue(shows(home, home.getString(R.string.profile_legal_representative_description)));
    nav(home).popBackStack();
    assertTrue(at(home, R.id.navigation_personal_representative));
    // The description is fetched again rather than reusing the earlier reference, because the
    // destination was left and re-entered.
    Profile.tapLink(home.findViewById(R.id.tvDescription), home.getString(R.string.title_limited_personal_representative));
    assertTrue(at(home, R.id.navigation_limited_personal_representative));
    nav(home).popBackStack();
    assertTrue(at(home, R.id.navigation_personal_representative));
    home.findViewById(R.id.btnAddPR).performClick();
    // The add button leaves the app. The next started intent must be ACTION_VIEW with the add
    // form's URL resource as its data.
    Intent form = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, form.getAction());
    assertEquals(home.getString(R.string.web_url_add_pr), form.getDataString());
  }

  @Test
  public void biometricLoginToggleIsStoredAndReadBack() {
    // Home is reached before the hub so the shadow BiometricManager can report that a sensor can
    // authenticate before the hub reads it.
    HorizonBlueActivity home = Profile.home(Profile.MEDICAID);
    Shadow.<ShadowBiometricManager>extract(RuntimeEnvironment.getApplication()
        .getSystemService(BiometricManager.class)).setCanAuthenticate(true);
    Profile.openHub(home);
    CompoundButton toggle = home.findViewById(R.id.switchBiometric);
    // until waits for the hub to lay out the toggle; for this account it must start checked once
    // biometrics are available.
    assertTrue(until(() -> toggle.isShown() && toggle.isChecked()));
    toggle.performClick();
    assertFalse(toggle.isChecked());
    // A condition that never holds makes the driver idle the full second, letting work started by
    // the toggle run. The false result is ignored.
    AppDriver.idleWithClockUntil(() -> false, 50, 1_000);

    // Going home and reopening builds a new hub, so the unchecked state must be read back from
    // what was stored, not from the old view.
    nav(home).popBackStack();
    assertTrue(at(home, R.id.home));
    Profile.openHub(home);
    CompoundButton again = home.findViewById(R.id.switchBiometric);
    AppDriver.idleWithClockUntil(() -> false, 50, 1_000);
    // The new switch is read only after another idle second, so state applied after layout has
    // been set.
    assertFalse(again.isChecked());
  }

  @Test
  public void biometricLoginWithNothingEnrolledOffersTheDeviceSettings() {
    HorizonBlueActivity home = Profile.home(Profile.MEDICAID);
    // BIOMETRIC_ERROR_NONE_ENROLLED has the hub treat biometrics as unset. Tapping the toggle then
    // shows the not-set-up message and leaves the switch off.
    Shadow.<ShadowBiometricManager>extract(RuntimeEnvironment.getApplication()
        .getSystemService(BiometricManager.class)).setAuthenticatorType(BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
    Profile.openHub(home);
    CompoundButton toggle = home.findViewById(R.id.switchBiometric);
    assertTrue(until(toggle::isShown));
    toggle.performClick();
    assertTrue(shows(home, home.getString(R.string.txt_bio_not_set_up_sub_txt)));
    assertFalse(toggle.isChecked());
    Profile.dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // A one-element array lets the lambda keep the intent it pulled. getNextStartedActivity
    // removes the intent from the queue, so a second call would not return it.
    Intent[] settings = new Intent[1];
    assertTrue(until(() -> (settings[0] = shadowOf(home).getNextStartedActivity()) != null));
    assertEquals(android.provider.Settings.ACTION_BIOMETRIC_ENROLL, settings[0].getAction());
  }

  @Test
  public void languageChosenInTheProfileSwitchesTheApp() {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    home.findViewById(R.id.languageLayout).performClick();
    assertTrue(at(home, R.id.navigation_language_setting));
    assertTrue(((CompoundButton) home.findViewById(R.id.rbEnglish)).isChecked());
    // Choosing Spanish restarts the activity: the next started intent must name the same activity
    // class, and the current one must be finishing.
    home.findViewById(R.id.rbSpanish).performClick();

    // home starts again in Spanish and brings the member back to the language screen
    Intent again = shadowOf(home).getNextStartedActivity();
    assertEquals(HorizonBlueActivity.class.getName(), again.getComponent().getClassName());
    assertTrue(home.isFinishing());
    // Robolectric does not launch started activities by itself, so the Spanish instance is built
    // by hand from the captured intent.
    HorizonBlueActivity spanish = Robolectric.buildActivity(HorizonBlueActivity.class, again).setup().get();
    assertTrue(at(spanish, R.id.navigation_language_setting));
    assertTrue(shows(spanish, "Idioma"));
    assertTrue(((CompoundButton) spanish.findViewById(R.id.rbSpanish)).isChecked());
    // LocaleHelper must report es for the new activity, matching the checked Spanish radio button.
    assertEquals("es", LocaleHelper.getLanguage(spanish));
    nav(spanish).popBackStack();
    // Popping the language screen lands on the hub, whose title must now read in Spanish.
    assertTrue(shows(spanish, "Perfil y configuración"));
  }

  @After
  public void english() {
    // Runs after each test, so a test that follows the language test starts in English and its
    // resource and literal texts match.
    LocaleHelper.setLocale(RuntimeEnvironment.getApplication(), "en");
  }

  @Test
  public void signOutEndsTheSessionAndReturnsToSignIn() {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    // with nothing enrolled, the hub first offers to set biometrics up; the member cancels
    assertTrue(shows(home, home.getString(R.string.txt_bio_not_set_up)));
    // The negative button dismisses the biometrics offer, which leaves the sign out confirmation
    // as the dialog that dialogButton finds next.
    Profile.dialogButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    home.findViewById(R.id.signOutLayout).performClick();
    assertTrue(shows(home, home.getString(R.string.content_signout)));
    Profile.dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
    Intent[] next = new Intent[1];
    assertTrue(until(() -> (next[0] = shadowOf(home).getNextStartedActivity()) != null));
    assertEquals(MpmRootNavigationActivity.class.getName(), next[0].getComponent().getClassName());
    // The flag is tested by bit mask, so other flags may be set too. FLAG_ACTIVITY_CLEAR_TASK
    // removes the signed-in activities from the task.
    assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    assertTrue(home.isFinishing());
    // The logout POST must be among the recorded requests, so the session ends on the server and
    // not only in the app.
    assertTrue(AppDriver.server().requests().contains("POST /pkmslogout"));
  }
}
