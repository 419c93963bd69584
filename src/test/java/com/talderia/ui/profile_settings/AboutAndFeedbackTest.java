/*
 * Covers the About and Feedback screens of the Medicaid member's profile hub. The feedback helper
 * opens the form and types the message. Before sending, each feedback test reads how many feedback
 * bodies or POST requests the server has already recorded, so its assertions look only at requests
 * this test makes. Failures are injected with failNext before the tap that sends.
 */
package com.talderia.ui.profile_settings;

import static com.talderia.ui.profile_settings.Profile.at;
import static com.talderia.ui.profile_settings.Profile.shows;
import static com.talderia.ui.profile_settings.Profile.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs: about the app (version, terms of use, privacy policy) and sending feedback from the
 * profile, with its success screen, its error and the discard prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class AboutAndFeedbackTest {
  @Test
  public void aboutShowsTheVersionAndOpensTheTermsOfUse() {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    home.findViewById(R.id.about).performClick();
    assertTrue(at(home, R.id.navigation_about));
    List<String> texts = AppDriver.visibleTexts(home);
    // The version line and both link titles must all be visible; the list is printed if any is
    // missing.
    assertTrue(texts.toString(), texts.containsAll(List.of("Version 2.3.0 Build 3047",
        home.getString(R.string.about_url_one_title), home.getString(R.string.about_url_two_title))));
    home.findViewById(R.id.tv_about_item1_container).performClick();
    Intent page = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, page.getAction());
    // The expected URL is built from the same host resource the app uses, so it follows the host
    // configured for the build.
    assertEquals(home.getString(R.string.mpm_backend_host) + "web/terms-of-use", page.getDataString());
  }

  @Test
  public void feedbackIsSentAndThanked() {
    HorizonBlueActivity home = feedback("The ID card loads fast.");
    // The counter shows the typed length over the limit: "The ID card loads fast." is 23
    // characters, so it reads 23/700.
    assertEquals("23/700", ((TextView) home.findViewById(R.id.ivCountUpdate)).getText().toString());
    // The number already recorded becomes the index of the body this send adds, which get(sent)
    // reads below.
    int sent = AppDriver.server().recorded("feedback").size();
    home.findViewById(R.id.send_btn).performClick();

    assertTrue(at(home, R.id.navigation_feedback_success));
    assertTrue(shows(home, home.getString(R.string.feedback_received)));
    Map<String, Object> feedback = AppDriver.server().recorded("feedback").get(sent);
    assertEquals("91000010101", feedback.get("memberId"));
    assertEquals("The ID card loads fast.", feedback.get("content"));
    home.findViewById(R.id.close).performClick();
    // Closing the success screen returns to the home destination, not to the form.
    assertTrue(at(home, R.id.home));
  }

  @Test
  public void feedbackThatFailsStaysToBeSentAgainOrDiscarded() {
    HorizonBlueActivity home = feedback("Please add dark mode.");
    // Only the next request to /feedback fails with 500; later requests succeed.
    AppDriver.server().failNext("/feedback", 500);
    home.findViewById(R.id.send_btn).performClick();
    assertTrue(until(() -> AppDriver.server().requests().contains("POST /feedback")));
    // The predicate never holds, so this advances the clock for one second in 50 ms steps, which
    // gives the error handling time to run before the checks.
    AppDriver.idleWithClockUntil(() -> false, 50, 1_000);
    assertTrue(at(home, R.id.navigation_feedback_fragment));
    // The failed message stays in the box, so it can be sent again.
    assertEquals("Please add dark mode.", ((EditText) home.findViewById(R.id.mess_txt)).getText().toString());

    // Closing a form that still holds text asks first, and the positive button discards it and
    // returns home.
    home.findViewById(R.id.close).performClick();
    assertTrue(shows(home, home.getString(R.string.are_you_sure_you_would_like_to_discard_your)));
    Profile.dialogButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertTrue(at(home, R.id.home));
  }

  @Test
  public void feedbackOfOnlySpacesIsNotSent() {
    HorizonBlueActivity home = feedback("   \n  ");
    int posts = Collections.frequency(AppDriver.server().requests(), "POST /feedback");
    // A message of only spaces and a newline sends nothing, and the form stays open for the next
    // try.
    home.findViewById(R.id.send_btn).performClick();
    ((EditText) home.findViewById(R.id.mess_txt)).setText("Thanks.");
    home.findViewById(R.id.send_btn).performClick();
    assertTrue(at(home, R.id.navigation_feedback_success));
    // Exactly one more POST than before proves that the blank tap added none.
    assertEquals("only the message with words is sent", posts + 1,
        Collections.frequency(AppDriver.server().requests(), "POST /feedback"));
  }

  /** The feedback form opened from the hub, the message typed. */
  private static HorizonBlueActivity feedback(String message) {
    HorizonBlueActivity home = Profile.hub(Profile.MEDICAID);
    home.findViewById(R.id.feedback).performClick();
    assertTrue(at(home, R.id.navigation_feedback_fragment));
    ((EditText) home.findViewById(R.id.mess_txt)).setText(message);
    return home;
  }
}
