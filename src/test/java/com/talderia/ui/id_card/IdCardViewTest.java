package com.talderia.ui.id_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.List;


import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.utils.featureRedirection.FeatureRedirectionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;

/**
 * Job: view, flip and enlarge the member's ID card, the screen picked by the line of business:
 * Medicaid (card from the medicaid cards route) from the home tile and from an ID card notice,
 * DSNP (virtual card found by document search, fetched by DownloadWorker) from the "/id-card" path key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class IdCardViewTest {
  @Test
  public void medicaidMemberViewsFlipsAndEnlargesTheCard() {
    HorizonBlueActivity home = Cards.card("hnjh.medicaid", "Medicaid#2025", R.id.navigation_view_id_card_hnjh);
    assertTrue(AppDriver.server().requests().contains("GET /v2/medicaid/members/MX7000101/cards"));
    List<String> texts = AppDriver.visibleTexts(home);
    assertTrue(texts.toString(), texts.containsAll(List.of("View ID card", "Active", "Flip card", "Enlarge")));
    // the toolbar on top, then the card, then its Flip and Enlarge buttons
    assertTrue(AppDriver.above(home.findViewById(R.id.toolbar_title), home.findViewById(R.id.card_view_front))
        && AppDriver.above(home.findViewById(R.id.card_view_front), home.findViewById(R.id.btnFlipIDCard)));

    View front = home.findViewById(R.id.card_view_front);
    View back = home.findViewById(R.id.card_view_back);
    home.findViewById(R.id.btnFlipIDCard).performClick();
    AppDriver.idleWithClockUntil(() -> back.getAlpha() == 1f && front.getAlpha() == 0f, 100, 5_000);
    assertEquals(0f, front.getAlpha(), 0f);
    assertEquals(1f, back.getAlpha(), 0f);
    assertEquals(180f, front.getRotationY(), 0f);

    home.findViewById(R.id.btnEnlargeIDCard).performClick();
    assertTrue(AppDriver.idleUntil(() -> Cards.nav(home).getCurrentDestination().getId()
        == R.id.navigation_enlarge_view_id_card && Cards.shows(home.findViewById(R.id.iv_id_card_front)), 10_000));
    // the enlarged card offers "Show back" only, until it is turned
    assertTrue(home.findViewById(R.id.tvIDCardFlipBack).isShown() && !home.findViewById(R.id.tvIDCardFlipFront).isShown());
  }

  @Test
  public void enlargedCardWithAnUnreadableImageStillCloses() throws Exception {
    HorizonBlueActivity home = Cards.card("hnjh.medicaid", "Medicaid#2025", R.id.navigation_view_id_card_hnjh);
    // the stored back image is no longer a picture: the decoder gives null, as on a device
    Files.write(new File(home.getFilesDir(), "medical/back.png").toPath(), new byte[] {1, 2, 3});
    ShadowBitmapFactory.setAllowInvalidImageData(false);
    home.findViewById(R.id.btnEnlargeIDCard).performClick();
    assertTrue(AppDriver.idleUntil(() -> Cards.nav(home).getCurrentDestination().getId()
        == R.id.navigation_enlarge_view_id_card && home.findViewById(R.id.tvIDCardClose) != null, 10_000));
    home.findViewById(R.id.tvIDCardClose).performClick();
    assertTrue("Close goes back to the card", AppDriver.idleUntil(() -> Cards.nav(home).getCurrentDestination().getId()
        == R.id.navigation_view_id_card_hnjh, 10_000));
  }

  @Test
  public void idCardNoticeOpensTheCard() {
    HorizonBlueActivity home = Cards.home("hnjh.renewal", "Renewal#2025");
    home.findViewById(R.id.ivNotification).performClick();
    // the notice opens when tapped, showing its text with the "ID cards" link
    View[] row = new View[1];
    assertTrue(AppDriver.idleUntil(() -> (row[0] = noticeRow(home.findViewById(R.id.recyclerView))) != null, 20_000));
    row[0].findViewById(R.id.constraintLayout).performClick();
    assertTrue(AppDriver.idleUntil(() -> row[0].findViewById(R.id.tvIdCardDescription).isShown(), 5_000));
    Cards.clickLink(row[0].findViewById(R.id.tvIdCardDescription));
    Cards.waitForCard(home, R.id.navigation_view_id_card_hnjh);
  }

  @Test
  public void dsnpMemberSeesTheVirtualCard() {
    HorizonBlueActivity home = Cards.home("hnjh.dual", "Dual#2025");
    // the "/id-card" path key, as an FAQ answer's link hands it on
    FeatureRedirectionHelper.INSTANCE.featureRedirectionMapping(home, home.findViewById(R.id.rvMemberServices), "/id-card");
    Cards.waitForCard(home, R.id.navigation_view_id_card_dsnp);
    // the newest of the plan's two card documents, fetched by DownloadWorker
    assertTrue(AppDriver.server().requests().contains("GET /v4/documents/binary/IDCARD-DSNP-0402/"));
    assertTrue(Cards.shows(home.findViewById(R.id.imvBackIDCard)));
  }

  @Test
  public void cardThatCannotBeLoadedIsNeitherFlippedNorEnlarged() {
    HorizonBlueActivity home = Cards.home("hnjh.renewal", "Renewal#2025");
    AppDriver.server().failNext("/v2/medicaid/members/MX7000303/cards", 500);
    Cards.openTile(home);
    String unavailable = home.getString(R.string.id_card_not_available);
    assertTrue(AppDriver.idleUntil(() -> AppDriver.visibleTexts(home).contains(unavailable), 20_000));
    home.findViewById(R.id.btnFlipIDCard).performClick();
    home.findViewById(R.id.btnEnlargeIDCard).performClick();
    AppDriver.idleWithClockUntil(() -> false, 100, 1_000);
    assertEquals(1f, home.findViewById(R.id.card_view_front).getAlpha(), 0f);
    assertEquals(R.id.navigation_view_id_card_hnjh, Cards.nav(home).getCurrentDestination().getId());
  }

  /** The row of the ID card request notice (its card section is filled in). */
  private static View noticeRow(androidx.recyclerview.widget.RecyclerView list) {
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      View section = list.getChildAt(i).findViewById(R.id.idCardRequestLayout);
      if (section != null && section.getVisibility() == View.VISIBLE) return list.getChildAt(i);
    }
    return null;
  }
}
