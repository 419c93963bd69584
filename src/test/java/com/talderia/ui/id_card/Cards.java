package com.talderia.ui.id_card;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

/** The ID card tests' way in: sign-in through the login screen, home, its ID cards tile. */
final class Cards {
  private Cards() {}

  /** The member signed in on the login screen; home open at its dashboard. */
  static HorizonBlueActivity home(String user, String password) {
    HorizonBlueActivity home = AppDriver.signInToHome(user, password);
    assertTrue("home shown", AppDriver.idleUntil(() -> {
      NavDestination d = nav(home).getCurrentDestination();
      return d != null && d.getId() == R.id.home && home.findViewById(R.id.rvMemberServices) != null;
    }, 20_000));
    return home;
  }

  static NavController nav(HorizonBlueActivity home) {
    return ((NavHostFragment) home.getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment_activity_home)).getNavController();
  }

  /** Taps the home tile "ID cards". */
  static void openTile(HorizonBlueActivity home) {
    String title = home.getString(R.string.home_item_id_cards_title);
    RecyclerView tiles = home.findViewById(R.id.rvMemberServices);
    assertTrue(AppDriver.idleUntil(() -> row(tiles, title) != null, 20_000));
    row(tiles, title).performClick();
  }

  static View row(RecyclerView list, String title) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (has(list.getChildAt(i), title)) return list.getChildAt(i);
    }
    return null;
  }

  /** The member signed in, the ID cards tile tapped, the card screen showing the card. */
  static HorizonBlueActivity card(String user, String password, int destination) {
    HorizonBlueActivity home = home(user, password);
    openTile(home);
    waitForCard(home, destination);
    return home;
  }

  /** Waits for the card screen's front image, drawn from the card's PDF. */
  static void waitForCard(HorizonBlueActivity home, int destination) {
    assertTrue("card shown: " + AppDriver.visibleTexts(home), AppDriver.idleWithClockUntil(() ->
        nav(home).getCurrentDestination().getId() == destination
            && shows(home.findViewById(R.id.imvFrontIDCard)), 50, 30_000));
  }

  /** True when the image view is shown with a bitmap. */
  static boolean shows(View image) {
    return image instanceof android.widget.ImageView && image.isShown()
        && ((android.widget.ImageView) image).getDrawable() instanceof android.graphics.drawable.BitmapDrawable
        && ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) image).getDrawable()).getBitmap() != null;
  }

  /** Taps the first link of the text view's text. */
  static void clickLink(View view) {
    TextView text = (TextView) view;
    android.text.Spanned spanned = (android.text.Spanned) text.getText();
    android.text.style.ClickableSpan[] links = spanned.getSpans(0, spanned.length(), android.text.style.ClickableSpan.class);
    assertTrue("a link in " + spanned, links.length > 0);
    links[0].onClick(text);
  }

  private static boolean has(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        if (has(((ViewGroup) v).getChildAt(i), text)) return true;
      }
    }
    return false;
  }
}
