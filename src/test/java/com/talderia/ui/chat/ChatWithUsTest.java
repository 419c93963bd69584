package com.talderia.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.pelsarix.sdk.Encounter;
import com.pelsarix.sdk.PagerSDKActivity;
import com.talderia.R;
import com.talderia.root.activity.MpmRootNavigationActivity;
import com.talderia.service.MyFirebaseMessagingService;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job: chat with us (the care-chat service): topics and their reasons, hours and holidays, the
 * enrolment note, the chat itself (messages both ways), the chat button reopening the open chat,
 * and the chat's push messages (the unread badge, a tapped chat notification).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class ChatWithUsTest {
  private static final String USER = "hnjh.medicaid";
  private static final String PASSWORD = "Medicaid#2025";

  /** As in a new process: no chat session (the tests of this class share one JVM). */
  @org.junit.Before
  public void noChatSession() {
    if (com.pelsarix.sdk.Pager.isInitialized()) com.pelsarix.sdk.Pager.getCurrentSession().invalidate();
    ChatSDKHelper.INSTANCE.setSession(null);
  }

  @Test
  public void memberChatsWithANurseAndTheChatButtonReopensTheChat() {
    PlanClock.at(DayOfWeek.WEDNESDAY, 10);
    HorizonBlueActivity home = signIn(USER, PASSWORD, "Welcome Maria");
    ActivityController<PagerSDKActivity> chatScreen = startChat(home, "Medical", List.of("New symptoms", "Medication questions"),
        "New symptoms", "I have had a fever since yesterday.");
    FragmentActivity chat = chatScreen.get();
    shows(chat, "Hi Maria, I'm Kim, RN, a registered nurse. Tell me about your symptoms.");

    ((EditText) chat.findViewById(R.id.chat_messages_send_message_field)).setText("Now I also have a cough.");
    chat.findViewById(R.id.chat_messages_send_message_button).performClick();
    shows(chat, "Thanks, Maria. Please tell me how long you have had this and how high your temperature is.");
    String triage = String.valueOf(AppDriver.server().recorded("chatMessage").get(0).get("triageId"));
    assertEquals("Now I also have a cough.",
        ((java.util.Map<?, ?>) AppDriver.server().recorded("chatMessage").get(0).get("data")).get("text"));

    // back on the dashboard, the chat button opens the open chat itself
    leave(chatScreen);
    home.findViewById(R.id.fabChat).performClick();
    Intent reopen = nextStarted(home);
    assertEquals("ENCOUNTER", reopen.getStringExtra("com.pelsarix.sdk:TYPE_OF_SCREEN"));
    assertEquals(triage, ((Encounter) reopen.getParcelableExtra("com.pelsarix.sdk.CURRENT_ENCOUNTER")).identifier());
  }

  @Test
  public void chatIsClosedOutsideItsHoursAndOnHolidays() {
    PlanClock.at(DayOfWeek.SUNDAY, 10);
    HorizonBlueActivity home = signIn(USER, PASSWORD, "Welcome Maria");
    home.findViewById(R.id.fabChat).performClick();
    shows(home, "Chat with us is closed right now.");
    assertFalse(AppDriver.visibleTexts(home).contains("Medical"));
    // the closed chat offers the FAQ instead
    home.findViewById(R.id.cwu_faq_tv).performClick();
    assertTrue(AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId() == R.id.faqs, 10_000));

    PlanClock.at(DayOfWeek.WEDNESDAY, 10);
    AppDriver.server().chatHolidayToday(true);
    nav(home).popBackStack(R.id.home, false);
    AppDriver.idleUntil(() -> home.findViewById(R.id.fabChat).isShown(), 5_000);
    home.findViewById(R.id.fabChat).performClick();
    shows(home, home.getString(R.string.chat_with_us_is_currently_closed_for_holiday));
    assertFalse(AppDriver.visibleTexts(home).contains("Medical"));
    AppDriver.server().chatHolidayToday(false);
  }

  @Test
  public void chatPushesCountUnreadLinesAndATappedChatNotificationOpensTheChat() {
    PlanClock.at(DayOfWeek.WEDNESDAY, 10);
    HorizonBlueActivity home = signIn("hnjh.renewal", "Renewal#2025", "Welcome Ana Maria");
    ActivityController<PagerSDKActivity> chatScreen = startChat(home, "Behavioral health", List.of("Talk with a counselor", "Substance use support"),
        "Talk with a counselor", "I can't sleep at night.");
    FragmentActivity chat = chatScreen.get();
    shows(chat, "Hi Ana maria, this is Jordan, Behavioral Health. I'm here to help. What would you like to talk about?");
    leave(chatScreen);

    // a new line while the member is on the dashboard: its push updates the chat button's badge
    AppDriver.server().agentMessage("hnjh.renewal", "Are you still there?");
    Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(push("new_message"));
    TextView badge = home.findViewById(R.id.fabChatCount);
    assertTrue(AppDriver.idleUntil(() -> badge.isShown() && "1".equals(badge.getText().toString()), 10_000));

    // the member taps the chat's notification: the app opens on the chat
    Intent tap = new Intent(home, MpmRootNavigationActivity.class)
        .putExtra("json", "{\"target\":\"pager_sdk\",\"type\":\"new_message\"}");
    MpmRootNavigationActivity root = Robolectric.buildActivity(MpmRootNavigationActivity.class, tap).setup().get();
    Intent toHome = nextStarted(root);
    assertTrue(toHome.getBooleanExtra("is_pager_notification", false));
    HorizonBlueActivity reopened = Robolectric.buildActivity(HorizonBlueActivity.class, toHome).setup().get();
    assertEquals("ENCOUNTER", nextStarted(reopened).getStringExtra("com.pelsarix.sdk:TYPE_OF_SCREEN"));
  }

  /** A Medicaid member signed in, the dashboard's greeting shown. */
  static HorizonBlueActivity signIn(String user, String password, String welcome) {
    HorizonBlueActivity home = AppDriver.signInToHome(user, password);
    shows(home, welcome);
    return home;
  }

  /**
   * From the dashboard's chat button: the category, its reasons (checked), the reason, the note,
   * "start chat"; the chat screen the care-chat SDK opens (on a device with location off).
   */
  static ActivityController<PagerSDKActivity> startChat(HorizonBlueActivity home, String category, List<String> reasons,
      String reason, String note) {
    home.findViewById(R.id.fabChat).performClick();
    assertTrue(AppDriver.visibleTexts(home).toString(), AppDriver.idleUntil(() -> row(home, category) != null, 10_000));
    row(home, category).performClick();
    assertTrue(AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId()
        == R.id.navigation_chat_with_us_sub_category && row(home, reason) != null, 20_000));
    assertEquals(reasons, rows(home));
    // the toolbar's title (the category) and each reason read inside the window
    assertEquals(List.of(), AppDriver.misplacedTexts(home));
    row(home, reason).performClick();
    assertTrue(AppDriver.idleUntil(() -> nav(home).getCurrentDestination().getId() == R.id.chatWithUsEnrollment, 5_000));
    assertFalse(home.findViewById(R.id.cwu_enrlt_start_chat_btn).isEnabled());
    assertTrue("the reason above the note", AppDriver.idleWithClockUntil(() ->
        AppDriver.above(home.findViewById(R.id.cwu_enrlt_tv), home.findViewById(R.id.cwu_enrlt_et)), 50, 10_000));
    ((EditText) home.findViewById(R.id.cwu_enrlt_et)).setText(note);
    home.findViewById(R.id.cwu_enrlt_start_chat_btn).performClick();
    Intent open = nextStarted(home);
    assertEquals(PagerSDKActivity.class.getName(), open.getComponent().getClassName());
    shadowOf(home.getSystemService(LocationManager.class)).setLocationEnabled(false);
    return Robolectric.buildActivity(PagerSDKActivity.class, open).setup();
  }

  /** The member leaves the chat screen: it closes, and with it its polling of the chat's lines. */
  static void leave(ActivityController<PagerSDKActivity> chatScreen) {
    chatScreen.get().finish();
    chatScreen.pause().stop().destroy();
  }

  /** Waits (the screen's clock moving on) until the activity shows the text. */
  static void shows(android.app.Activity activity, String text) {
    boolean shown = AppDriver.idleWithClockUntil(() -> {
      // as the member scrolls the chat down to its newest line
      RecyclerView lines = activity.findViewById(R.id.chat_messages_view);
      if (lines != null) {
        lines.scrollToPosition(0);
      }
      return AppDriver.visibleTexts(activity).contains(text);
    }, 100, 15_000);
    assertTrue(text + " not in " + AppDriver.visibleTexts(activity), shown);
  }

  static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }

  static Intent nextStarted(android.app.Activity from) {
    Intent[] next = new Intent[1];
    assertTrue(AppDriver.idleWithClockUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null, 100, 15_000));
    return next[0];
  }

  private static RemoteMessage push(String type) {
    Bundle data = new Bundle();
    data.putString("json", "{\"target\":\"pager_sdk\",\"type\":\"" + type + "\"}");
    return new RemoteMessage(data);
  }

  /** The texts of the topic or reason rows shown. */
  private static List<String> rows(HorizonBlueActivity home) {
    List<String> out = new ArrayList<>();
    RecyclerView list = home.findViewById(R.id.rv_chat_with_us);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      out.add(((TextView) firstText(list.getChildAt(i))).getText().toString());
    }
    return out;
  }

  private static View row(HorizonBlueActivity home, String text) {
    RecyclerView list = home.findViewById(R.id.rv_chat_with_us);
    for (int i = 0; list != null && list.isShown() && i < list.getChildCount(); i++) {
      if (((TextView) firstText(list.getChildAt(i))).getText().toString().equals(text)) return list.getChildAt(i);
    }
    return null;
  }

  private static View firstText(View v) {
    if (v instanceof TextView) return v;
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      View t = firstText(((ViewGroup) v).getChildAt(i));
      if (t != null) return t;
    }
    return null;
  }
}
