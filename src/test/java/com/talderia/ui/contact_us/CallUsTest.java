package com.talderia.ui.contact_us;

import static com.talderia.ui.contact_us.Contact.at;
import static com.talderia.ui.contact_us.Contact.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs: the contact-us hub (its ways to reach member services and its self-help entries) and call
 * us (the hours, holidays and numbers of the member's plan; a number dials).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CallUsTest {
  @Test
  public void theHubOffersCallUsWhichShowsHoursHolidaysAndNumbersThatDial() {
    HorizonBlueActivity home = Contact.hub(Contact.MEDICAID);
    List<String> texts = AppDriver.visibleTexts(home);
    assertTrue(texts.toString(), texts.containsAll(List.of("Call us", "Chat with us", "Email us", "FAQs", "Glossary", "Feedback")));

    Contact.tapRow(home, R.id.rv_contactus, "Call us");
    assertTrue(at(home, R.id.navigation_call_us_hnzh));
    shows(home, "Member Services");
    assertTrue("toolbar above the numbers", Contact.above(home, R.id.toolbar, R.id.recyclerViewCallUs));
    shows(home, "Monday to Friday, 8 a.m. to 8 p.m. Closed on New Year's Day, Memorial Day, Independence Day, Labor Day, Thanksgiving Day and Christmas Day.");
    shows(home, "24/7 Nurse Line");
    shows(home, "1-800-555-0123");
    shows(home, "TTY 711");
    assertEquals(List.of(), AppDriver.misplacedTexts(home));

    TextView number = findText(home, "1-800-555-0123");
    number.performClick();
    Intent dial = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:18005550123", dial.getDataString());

    // a tablet with no phone app: the tap starts nothing and the member stays on Call us
    shadowOf(home.getApplication()).checkActivities(true);
    number.performClick();
    assertTrue(at(home, R.id.navigation_call_us_hnzh));
  }

  /** The hub's self-help "Feedback" row opens the app feedback form (sending it: the profile part's tests). */
  @Test
  public void theHubsFeedbackRowOpensTheFeedbackForm() {
    HorizonBlueActivity home = Contact.hub(Contact.MEDICAID);
    Contact.tapRow(home, R.id.rv_learning, "Feedback");
    assertTrue(at(home, R.id.navigation_feedback_fragment));
    assertTrue(Contact.view(home, R.id.mess_txt).isShown());
  }

  private static TextView findText(HorizonBlueActivity home, String text) {
    java.util.ArrayList<android.view.View> out = new java.util.ArrayList<>();
    home.getWindow().getDecorView().findViewsWithText(out, text, android.view.View.FIND_VIEWS_WITH_TEXT);
    assertTrue("no view " + text, !out.isEmpty());
    return (TextView) out.get(0);
  }
}
