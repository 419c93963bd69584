package com.talderia.ui.contact_us;

import static com.talderia.ui.contact_us.Contact.at;
import static com.talderia.ui.contact_us.Contact.shows;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: FAQs from the contact-us hub: a keyword search, its answer opened, and the "yes, helpful"
 * answer to its question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class FaqTest {
  @Test
  public void aKeywordSearchFindsTheAnswerWhichTakesAYes() {
    HorizonBlueActivity home = Contact.hub(Contact.MEDICAID);
    Contact.tapRow(home, R.id.rv_learning, "FAQs");
    assertTrue(at(home, R.id.navigation_faq));

    Contact.view(home, R.id.tvKeywords).performClick();
    ((AutoCompleteTextView) Contact.view(home, R.id.actSearch)).setText("new ID card");
    Contact.view(home, R.id.btn_search).performClick();
    shows(home, "How do I get a new ID card?");
    shows(home, "Search results");

    Contact.view(home, R.id.tvTitle).performClick();
    assertTrue(AppDriver.idleWithClockUntil(() -> AppDriver.visibleTexts(home).stream()
        .anyMatch(t -> t.startsWith("Open ID cards in the app and choose Order a new ID card.")), 50, 10_000));

    shows(home, home.getString(R.string.faq_was_this_helpful));
    Contact.view(home, R.id.cvYes).performClick();
    // this plan's app thanks by taking the yes and no cards away (its FAQ feedback is posted with
    // the commercial member data, which an HNJH sign-in does not load)
    assertTrue(AppDriver.idleWithClockUntil(() -> !Contact.view(home, R.id.cvYes).isShown(), 50, 10_000));
  }
}
