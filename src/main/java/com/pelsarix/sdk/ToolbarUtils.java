/*
 * Sets up an activity's app bar with a title and an up button. When the activity has no support
 * action bar yet, the given toolbar becomes it. Otherwise the toolbar is hidden and the existing
 * bar is configured instead.
 */
package com.pelsarix.sdk;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

final class ToolbarUtils {

  public static void init(AppCompatActivity activity, Toolbar toolbar,
      @StringRes int titleMessage) {
    // Resolves the string resource and delegates to the String overload.
    init(activity, toolbar, activity.getString(titleMessage));
  }

  public static void init(AppCompatActivity activity, Toolbar toolbar,
      String titleMessage) {
    if (activity.getSupportActionBar() == null) {
      activity.setSupportActionBar(toolbar);
    } else {
      toolbar.setVisibility(View.GONE);
    }

    ActionBar actionBar = activity.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayShowTitleEnabled(true);
      actionBar.setDisplayHomeAsUpEnabled(true);

      actionBar.setTitle(titleMessage);
    }
  }

  private ToolbarUtils() {
    // Static helper only; the constructor throws if it is ever invoked.
    throw new RuntimeException("No instances");
  }
}
