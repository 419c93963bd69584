package com.talderia.ui.contact_us;

import static com.talderia.ui.contact_us.Contact.at;
import static com.talderia.ui.contact_us.Contact.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.api.NetworkResult;
import com.talderia.testing.AppDriver;
import com.talderia.ui.faq.FaqFragment;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: FAQs from the contact-us hub: a keyword search, its answer opened, and the "yes, helpful"
 * answer to its question; a suggestion picked while typing, whose "no" answer leads to the
 * feedback form.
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

  @Test
  public void aPickedSuggestionShowsItsAnswerWhoseNoLeadsToTheFeedbackForm() {
    HorizonBlueActivity home = Contact.hub(Contact.MEDICAID);
    Contact.tapRow(home, R.id.rv_learning, "FAQs");
    assertTrue(at(home, R.id.navigation_faq));
    FaqFragment faq = (FaqFragment) ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getChildFragmentManager().getPrimaryNavigationFragment();

    Contact.view(home, R.id.tvKeywords).performClick();
    AutoCompleteTextView search = Contact.view(home, R.id.actSearch);
    search.setText("pre"); // the help center's suggestions come for the letters typed so far
    assertTrue(AppDriver.idleWithClockUntil(() -> faq.getViewModel().getSuggList().getValue() instanceof NetworkResult.Success, 50, 10_000));
    search.setText("pres");
    assertTrue(AppDriver.idleWithClockUntil(() -> search.getAdapter().getCount() == 1, 50, 10_000));
    search.getOnItemClickListener().onItemClick(null, null, 0, 0);
    shows(home, "Where can I fill my prescriptions?");
    shows(home, "Search results");

    Contact.view(home, R.id.tvTitle).performClick();
    assertTrue(AppDriver.idleWithClockUntil(() -> Contact.view(home, R.id.cvNo).isShown(), 50, 10_000));
    Contact.view(home, R.id.cvNo).performClick();
    TextView[] thanks = new TextView[1]; // the row is bound again with the thanks
    assertTrue(AppDriver.idleWithClockUntil(() -> (thanks[0] = Contact.view(home, R.id.tvHelpful)).getText().toString()
        .equals(home.getString(R.string.thanks_please_provide_feedback)), 50, 10_000));
    Spanned text = (Spanned) thanks[0].getText();
    ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
    assertEquals("feedback", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
    links[0].onClick(thanks[0]);
    assertTrue(at(home, R.id.navigation_faq_feedback));
    assertTrue("the bar with Send above the field", Contact.above(home, R.id.send_btn, R.id.et_feedback));
    shows(home, home.getString(R.string.faq_tell_us) + " Where can I fill my prescriptions?");
  }
}
