package com.talderia.ui.contact_us;

import static com.talderia.ui.contact_us.Contact.at;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
    HorizonBlueActivity home = Contact.hub(Contact.MEDICAID);
    Contact.tapRow(home, R.id.rv_contactus, "Email us");
    assertTrue(at(home, R.id.navigation_email_compose_hnjh));

    AutoCompleteTextView category = Contact.view(home, R.id.act_category1);
    ListView list = new ListView(home);
    list.setAdapter(category.getAdapter());
    category.setText("ID card", false);
    category.getOnItemClickListener().onItemClick(list, null, 4, 4);
    ((EditText) Contact.view(home, R.id.tie_sub)).setText("Card not received");
    ((EditText) Contact.view(home, R.id.tie_mess_txt)).setText("I ordered a new card a month ago.");
    Contact.view(home, R.id.toolbar_send).performClick();

    assertTrue(AppDriver.idleWithClockUntil(() -> "Message received".equals(
        ((TextView) Contact.view(home, R.id.toolbar_title)).getText().toString()), 50, 20_000));
    Map<String, Object> sent = AppDriver.server().recorded("emailUs").get(0);
    assertEquals(List.of("ID card", "Card not received", "I ordered a new card a month ago."),
        List.of(sent.get("category"), sent.get("subject"), sent.get("message")));
  }
}
