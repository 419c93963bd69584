package com.talderia.ui.contact_us;

import static com.talderia.ui.contact_us.Contact.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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
 * Job: the hub's "email us" in this plan's app: the email-us form (category, subject, message)
 * sent and received.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class EmailUsFormTest {
  @Test
  public void theFormIsSentAndReceived() {
    HorizonBlueActivity home = form(Contact.MEDICAID);
    Map<String, Object> sent = send(home);
    assertEquals(List.of("ID card", "Card not received", "I ordered a new card a month ago."),
        List.of(sent.get("category"), sent.get("subject"), sent.get("message")));
  }

  /** A DSNP member's form: the DSNP header names their email address on file and closes; sent for the DSNP plan. */
  @Test
  public void aDsnpMembersFormNamesTheirEmailAndIsSentForTheDsnpPlan() {
    HorizonBlueActivity home = form(Contact.DSNP);
    TextView title = Contact.view(home, R.id.tvEmailtitleDSNP);
    assertTrue(AppDriver.idleWithClockUntil(() -> title.isShown() && title.getText().toString()
        .equals("We will reply to gloria.reyes@example.test. Update your email address"), 50, 20_000));
    Contact.view(home, R.id.ivCloseDSNP).performClick();
    assertTrue(!title.isShown());
    Map<String, Object> sent = send(home);
    assertEquals("dsnp", ((Map<?, ?>) sent.get("request")).get("organizationName"));
  }

  /** The member ID tip shows the card picture, and shows it again when the device turns. */
  @Test
  public void theMemberIdTipShowsTheCardWhenTheDeviceTurns() {
    form(Contact.MEDICAID).findViewById(R.id.ivMemberIdTooltip).performClick();
    HorizonBlueActivity turned = AppDriver.rotate();
    assertTrue(AppDriver.idleUntil(() -> AppDriver.showingDialogWith(R.id.ivIdCard) != null, 10_000));
    Dialog tip = AppDriver.showingDialogWith(R.id.ivIdCard);
    assertEquals(turned.getString(R.string.member_id), ((TextView) tip.findViewById(R.id.tvTitle)).getText().toString());
    assertTrue(tip.findViewById(R.id.ivIdCard).isShown() && !tip.findViewById(R.id.tvDescription).isShown());
  }

  private static HorizonBlueActivity form(String user) {
    HorizonBlueActivity home = Contact.hub(user);
    Contact.tapRow(home, R.id.rv_contactus, "Email us");
    assertTrue(at(home, R.id.navigation_email_compose_hnjh));
    assertTrue("toolbar above the form", Contact.above(home, R.id.toolbar, R.id.tiv_category1));
    return home;
  }

  /** The form filled (ID card), sent and received; what the stand-in recorded. */
  private static Map<String, Object> send(HorizonBlueActivity home) {
    AutoCompleteTextView category = Contact.view(home, R.id.act_category1);
    ListView list = new ListView(home);
    list.setAdapter(category.getAdapter());
    category.setText("ID card", false);
    category.getOnItemClickListener().onItemClick(list, null, 4, 4);
    Contact.view(home, R.id.toolbar_send).performClick(); // not sent without a subject and a message
    Contact.shows(home, home.getString(R.string.email_us_fill_in_required_fields));
    ((EditText) Contact.view(home, R.id.tie_sub)).setText("Card not received");
    ((EditText) Contact.view(home, R.id.tie_mess_txt)).setText("I ordered a new card a month ago.");
    Contact.view(home, R.id.toolbar_send).performClick();

    assertTrue(AppDriver.idleWithClockUntil(() -> "Message received".equals(
        ((TextView) Contact.view(home, R.id.toolbar_title)).getText().toString()), 50, 20_000));
    Contact.shows(home, home.getString(R.string.email_us_thank_you_message)); // the received panel reads its thanks
    List<Map<String, Object>> sent = AppDriver.server().recorded("emailUs");
    return sent.get(sent.size() - 1);
  }
}
