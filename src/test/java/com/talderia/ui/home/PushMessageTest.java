/*
 * Signs a member in, then calls the messaging service directly with a built RemoteMessage and
 * reads the result through Robolectric's NotificationManager shadow. The content PendingIntent of
 * the posted notification is unpacked into the intents it would start, and the last of them is
 * used to build a fresh activity, which must reach the dashboard greeting. A second message
 * without a body then checks that nothing more is posted.
 */
package com.talderia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.talderia.R;
import com.talderia.service.MyFirebaseMessagingService;
import com.talderia.testing.AppDriver;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a push message shows a notification whose tap routes into the signed-in app. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
  /**
   * The "json" entry carries the target and type, and the gcm.n.* keys are the ones RemoteMessage
   * reads as its notification fields, so the body passed here becomes the notification text and a
   * null body leaves it empty.
   */
  private static RemoteMessage push(String type, String body) {
    Bundle data = new Bundle();
    data.putString("json", "{\"target\":\"pager_sdk\",\"type\":\"" + type + "\"}");
    data.putString("gcm.n.e", "1");
    data.putString("gcm.n.body", body);
    return new RemoteMessage(data);
  }

  @Test
  public void chatEndedPushShowsANotificationThatOpensHome() {
    // The sign-in comes first because the reopened activity at the end is expected to land on the
    // signed-in dashboard rather than the login screen.
    HorizonBlueActivity home = AppDriver.signInToHome("hnjh.medicaid", "Medicaid#2025");
    // setupService creates the service and runs its onCreate, so onMessageReceived can be called
    // directly without any real push delivery.
    MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);

    service.onMessageReceived(push("encounter_end", "Your chat with the care team has ended."));

    NotificationManager manager = RuntimeEnvironment.getApplication()
        .getSystemService(NotificationManager.class);
    // The lookup is by notification id 0, so the assertions below rely on the service posting
    // under that id.
    Notification shown = shadowOf(manager).getNotification(0);
    assertNotNull(shown);
    assertEquals("Your chat with the care team has ended.",
        shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // The title is read from an app string resource, not taken from the message.
    assertEquals(home.getString(R.string.txt_message),
        shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

    // the tap opens the signed-in activity at the dashboard
    List<Intent> tapped = shadowOf(shown.contentIntent).getSavedIntents() == null
        ? List.of(shadowOf(shown.contentIntent).getSavedIntent())
        : List.of(shadowOf(shown.contentIntent).getSavedIntents());
    // A PendingIntent built from a single intent leaves the shadow's array null, while one built
    // from a stack fills it, so both cases end up in one list; the last intent is the one shown on
    // top, hence the activity checked.
    Intent open = tapped.get(tapped.size() - 1);
    assertEquals(HorizonBlueActivity.class.getName(), open.getComponent().getClassName());
    // Building a new activity from that intent plays the tap, and the wait below needs the
    // dashboard greeting to show within 20 seconds.
    HorizonBlueActivity reopened = Robolectric.buildActivity(HorizonBlueActivity.class, open).setup().get();
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(reopened).contains("Welcome Maria"), 20_000));

    // a message without a body (a new chat line) posts nothing more
    service.onMessageReceived(push("other", null));
    // The manager still holds only the notification from the first message.
    assertEquals(1, shadowOf(manager).size());
  }

  private static NavController homeNav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }
}
