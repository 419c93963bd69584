/*
 * Signs in a DSNP member and reaches the inbox through the ID card screen, with the document
 * search made to fail so that screen offers its email-us banner. The first test walks a thread, a
 * reply, the thanks screen and back, then composes and sends a new message. It checks both the
 * request the server recorded and the inbox rows. The second test opens the inbox footer's review
 * screen and closes it. Both start from inbox(), which leaves the app at the inbox destination;
 * pick() chooses dropdown entries through the field's own item-click listener.
 */
package com.talderia.ui.contact_us;

import static com.talderia.ui.contact_us.Contact.at;
import static com.talderia.ui.contact_us.Contact.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: secure messages (email us). A DSNP member opens the inbox from the "email us" link of their
 * ID card screen (shown when the card cannot be), reads a thread and member services' answer, replies (the reply shows in the thread) and
 * sends a new message (it shows in the inbox).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class SecureMessagesTest {
  @Test
  public void aReplyShowsInItsThreadAndANewMessageInTheInbox() {
    HorizonBlueActivity home = inbox();
    shows(home, "Dental cleaning coverage");
    assertTrue("toolbar above the inbox", Contact.above(home, R.id.toolbar, R.id.rv_inbox));
    // the toolbar's title and each row read inside the window
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    // With both panels hidden, the inbox has rows rather than an empty or failed state.
    assertTrue("no empty-inbox or error panel", !Contact.view(home, R.id.linearLayoutNoEmails).isShown()
        && !Contact.view(home, R.id.ll_technical_error).isShown());

    Contact.tapRow(home, R.id.rv_inbox, "Dental cleaning coverage");
    assertTrue(at(home, R.id.navigation_status_details));
    shows(home, "How many dental cleanings does my plan cover each year?");
    assertTrue("toolbar, then the category's label above it", Contact.above(home, R.id.toolbar, R.id.cvEmailHeader)
        && Contact.above(home, R.id.tvCategoryLabel, R.id.tvCategory));
    shows(home, "Your plan covers two dental cleanings a year, one every six months, at no cost when you see an in-network dentist.");
    assertEquals(List.of(), AppDriver.misplacedTexts(home));

    // The reply goes through reply_fragment and then the thanks screen. The thanks screen's
    // email-us link leads back to the inbox, where the thread is reopened to find the reply.
    Contact.view(home, R.id.iv_reply).performClick();
    assertTrue(at(home, R.id.reply_fragment));
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    ((EditText) Contact.view(home, R.id.mess_txt)).setText("Do the cleanings include X-rays?");
    Contact.view(home, R.id.toolbar_send).performClick();
    assertTrue(at(home, R.id.message_received));
    Contact.view(home, R.id.tvEmailUs).performClick();
    assertTrue(at(home, R.id.navigation_email_us));
    Contact.tapRow(home, R.id.rv_inbox, "Dental cleaning coverage");
    assertTrue(at(home, R.id.navigation_status_details));
    shows(home, "Do the cleanings include X-rays?");
    // The arrow leaves the thread; the next line checks that the inbox is back.
    Contact.view(home, R.id.ivArrow).performClick();

    assertTrue(at(home, R.id.navigation_email_us));
    Contact.view(home, R.id.email_compose).performClick();
    assertTrue(at(home, R.id.navigation_email_compose));
    AutoCompleteTextView category = Contact.view(home, R.id.act_category);
    // The category field gets its adapter only once its choices have loaded; picking earlier would
    // find no entries.
    assertTrue(AppDriver.idleUntil(() -> category.getAdapter() != null, 10_000));
    pick(category, "Benefits and coverage");
    pick(Contact.view(home, R.id.act_subcategory), "What is covered");
    ((EditText) Contact.view(home, R.id.ev_subject)).setText("Eye exam");
    ((EditText) Contact.view(home, R.id.mess_txt)).setText("Is a yearly eye exam covered?");
    Contact.view(home, R.id.toolbar_send).performClick();
    assertTrue(at(home, R.id.message_received));
    assertTrue(AppDriver.visibleTexts(home).stream().anyMatch(t -> t.startsWith("Thank you for your message.")));
    // The newest recorded secureMessage body is the one just sent. Its category goes out as the
    // code BENEFITS_COVERAGE, while the inbox row shows the label "Benefits and coverage".
    Map<String, Object> sent = last(AppDriver.server().recorded("secureMessage"));
    assertEquals(List.of("BENEFITS_COVERAGE", "Eye exam", "Is a yearly eye exam covered?"),
        List.of(sent.get("category"), sent.get("subject"), sent.get("message")));
    home.onBackPressed(); // back from the thanks: the inbox
    assertTrue(at(home, R.id.navigation_email_us));
    shows(home, "Eye exam");
    shows(home, "Benefits and coverage");
  }

  /** The inbox's "Important information" footer: the review screen's texts, closed back to the inbox. */
  @Test
  public void theInboxFooterShowsTheInformationReview() {
    HorizonBlueActivity home = inbox();
    Contact.view(home, R.id.tvFooter).performClick();
    assertTrue(at(home, R.id.navigation_information_review));
    shows(home, "Important information");
    shows(home, home.getString(R.string.default_email_us_information_review_contact_us));
    android.widget.TextView info = Contact.view(home, R.id.tvReviewInfo);
    // The actual text is the failure message, so a mismatch shows what the screen said.
    assertTrue(info.getText().toString(), info.getText().toString().startsWith("We will let you know at "));
    Contact.view(home, R.id.iv_close).performClick();
    assertTrue(at(home, R.id.navigation_email_us));
  }

  /** The DSNP member's ID card screen (the card cannot be shown), then its "email us" link: the inbox. */
  private static HorizonBlueActivity inbox() {
    HorizonBlueActivity home = AppDriver.signInToHome(Contact.DSNP, "Dual#2025");
    assertTrue("home shown", at(home, R.id.home));
    RecyclerView tiles = Contact.view(home, R.id.rvMemberServices);
    assertTrue(AppDriver.idleUntil(() -> tiles.getChildCount() > 0, 20_000));
    // Set before the tap so that the card screen's document search gets a 503 and the screen shows
    // the email-us banner instead of the card.
    AppDriver.server().failNext("/v4/documents/search", 503);
    Contact.tapRow(home, R.id.rvMemberServices, home.getString(R.string.home_item_id_cards_title));
    assertTrue(at(home, R.id.navigation_view_id_card_dsnp));
    // Waits both for the banner and for its click listener; a click before the listener is set
    // would do nothing.
    assertTrue(AppDriver.idleUntil(() -> Contact.view(home, R.id.tvbannerEmailUs).isShown()
        && Contact.view(home, R.id.tvbannerEmailUs).hasOnClickListeners(), 20_000));
    Contact.view(home, R.id.tvbannerEmailUs).performClick();
    assertTrue(at(home, R.id.navigation_email_us));
    return home;
  }

  /** Picks the dropdown's entry as a tap on it does. */
  private static void pick(AutoCompleteTextView field, String entry) {
    // A throwaway ListView holding the field's adapter is passed as the parent to onItemClick, as
    // a tap on the dropdown would pass its list.
    ListView list = new ListView(field.getContext());
    list.setAdapter(field.getAdapter());
    @SuppressWarnings("unchecked") android.widget.ArrayAdapter<String> adapter = (android.widget.ArrayAdapter<String>) field.getAdapter();
    // getPosition gives -1 for an absent entry, which the next assert turns into a failure naming
    // the entry.
    int position = adapter.getPosition(entry);
    assertTrue(entry, position >= 0);
    // Passing false sets the text without filtering the dropdown. The listener then gets the
    // position as both position and id.
    field.setText(entry, false);
    field.getOnItemClickListener().onItemClick(list, null, position, position);
  }

  private static <T> T last(List<T> list) {
    // Throws IndexOutOfBoundsException on an empty list, i.e. when no request was recorded.
    return list.get(list.size() - 1);
  }
}
