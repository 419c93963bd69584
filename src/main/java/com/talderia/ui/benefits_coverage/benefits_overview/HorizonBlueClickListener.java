/*
 * Routes clicks on activity-level controls to static handlers. The listener holds a
 * HorizonBlueActivity and a selector. The handlers are spread over three classes, and each one
 * receives the activity rather than a fragment.
 */
package com.talderia.ui.benefits_coverage.benefits_overview;

import android.view.View;

import com.talderia.ui.home.HorizonBlueActivity;
import com.talderia.ui.webview.GenericWebViewFragment;

/** Shared click listener bound to the activity; the selector picks which handler runs. */
public final class HorizonBlueClickListener implements View.OnClickListener {
  public HorizonBlueClickListener(HorizonBlueActivity f, int i) {
    selector = i;
    activity = f;
  }
  public final int selector;
  public final HorizonBlueActivity activity;
  @Override public final void onClick(View view) {
    switch (selector) {
      case 0 :
      { BenefitsOverviewFragment.onToolbarBackClick(activity, view); break; }
      case 1 :
      { HorizonBlueActivity.onProfileIconClick(activity, view); break; }
      case 2 :
      { HorizonBlueActivity.onNotificationIconClick(activity, view); break; }
      case 3 :
      { HorizonBlueActivity.onChatIconClick(activity, view); break; }
      case 4 :
      { HorizonBlueActivity.onCustomBackPressClick(activity, view); break; }
      // Every selector above 4 or below 0 sends the click to GenericWebViewFragment's back-press
      // dispatcher, along with the activity.
      default :
      { GenericWebViewFragment.dispatchBackPress(activity, view); break; }
    }
  }
}
