package com.talderia.ui.id_card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talderia.R;
import com.talderia.testing.AppDriver;
import com.talderia.ui.home.HorizonBlueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: view, flip and enlarge the member's ID card, the screen picked by the line of business:
 * Medicaid (card from the medicaid cards route) from the home tile and from an ID card notice,
 * DSNP (virtual card found by document search, fetched by DownloadWorker) from a banner's "/id-card".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class IdCardViewTest {
  @Test
  public void medicaidMemberViewsFlipsAndEnlargesTheCard() {
    HorizonBlueActivity home = Cards.home("hnjh.medicaid", "Medicaid#2025");
    Cards.openTile(home);
    Cards.waitForCard(home, R.id.navigation_view_id_card_hnjh);
    assertTrue(AppDriver.server().requests().contains("GET /v2/medicaid/members/MX7000101/cards"));
    assertTrue(AppDriver.visibleTexts(home).containsAll(java.util.List.of("View ID card", "Active", "MARIA LOPEZ")));

    View front = home.findViewById(R.id.card_view_front);
    View back = home.findViewById(R.id.card_view_back);
    home.findViewById(R.id.btnFlipIDCard).performClick();
    AppDriver.idleWithClockUntil(() -> back.getAlpha() == 1f && front.getAlpha() == 0f, 100, 5_000);
    assertEquals(0f, front.getAlpha(), 0f);
    assertEquals(1f, back.getAlpha(), 0f);
    assertEquals(180f, front.getRotationY(), 0f);

    home.findViewById(R.id.btnEnlargeIDCard).performClick();
    assertTrue(AppDriver.idleUntil(() -> Cards.nav(home).getCurrentDestination().getId()
        == R.id.navigation_enlarge_view_id_card && Cards.shows(home.findViewById(R.id.ivIdCardFront)), 10_000));
  }

  @Test
  public void idCardNoticeOpensTheCard() {
    HorizonBlueActivity home = Cards.home("hnjh.medicaid", "Medicaid#2025");
    home.findViewById(R.id.ivNotification).performClick();
    assertTrue(AppDriver.idleUntil(() -> home.findViewById(R.id.tvIdCardDescription) != null
        && home.findViewById(R.id.tvIdCardDescription).isShown(), 20_000));
    Cards.clickLink(home.findViewById(R.id.tvIdCardDescription));
    Cards.waitForCard(home, R.id.navigation_view_id_card_hnjh);
  }

  @Test
  public void dsnpMemberOpensTheVirtualCardFromABanner() {
    HorizonBlueActivity home = Cards.home("hnjh.dual", "Dual#2025");
    RecyclerView banners = home.findViewById(R.id.pager_banner);
    assertTrue(AppDriver.idleUntil(() -> banners.getAdapter() != null && Cards.row(banners, "Your new ID card is ready") != null
        || banners.getAdapter() != null && banners.getAdapter().getItemCount() > 0 && scroll(banners), 20_000));
    Cards.row(banners, "Your new ID card is ready").findViewById(R.id.btn1).performClick();
    Cards.waitForCard(home, R.id.navigation_view_id_card_dsnp);
    assertTrue(AppDriver.server().requests().contains("GET /v4/documents/binary/IDCARD-DSNP-0402/"));
    assertTrue(AppDriver.visibleTexts(home).contains("GLORIA REYES"));
  }

  private static boolean scroll(RecyclerView banners) {
    for (int i = 0; i < banners.getAdapter().getItemCount(); i++) {
      ((LinearLayoutManager) banners.getLayoutManager()).scrollToPositionWithOffset(i, 0);
      AppDriver.idleUntil(() -> false, 100);
      if (Cards.row(banners, "Your new ID card is ready") != null) return true;
    }
    return false;
  }
}
