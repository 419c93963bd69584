/*
 * Static helpers that open outside screens: a Custom Tab for web links, Google Maps for a
 * location, the app's system settings page, a viewer for a file, and the dialer. Each one catches
 * ActivityNotFoundException. Most show a toast on failure; openFile instead falls back to the
 * built-in PDF viewer for PDFs and records tracking events, and openAppSettings ignores the
 * failure.
 */
package com.pelsarix.sdk;

import static android.widget.Toast.LENGTH_LONG;
import static android.widget.Toast.makeText;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.HashMap;

final class Intents {
  public static void openLink(Context context, @NonNull String link) {
    if (!StringUtils.isNullOrEmpty(link)) {
      // The toolbar colour comes from the Pager UI theme toolbar when a theme is set, and
      // otherwise from the context's primary colour.
      int color = Pager.pagerUITheme() != null
          ? Pager.pagerUITheme().pagerUIConfigToolbar().backgroundColor()
          : ColorUtil.primaryColor(context);
      CustomTabColorSchemeParams color1 = new CustomTabColorSchemeParams.Builder()
          .setToolbarColor(color | 0xff000000)
          .build();
      CustomTabsIntent intent = new CustomTabsIntent.Builder()
          .setDefaultColorSchemeParams(color1)
          .build();

      Uri uri = Uri.parse(link);
      try {
        intent.intent.setData(uri);
        ContextCompat.startActivity(context, intent.intent, intent.startAnimationBundle);
      } catch (ActivityNotFoundException anfe) {
        makeText(
            context.getApplicationContext(),
            R.string.pager_msg_no_browser,
            LENGTH_LONG).show();
      }
    }
  }

  public static void openMap(Context context, String lat, String lng,
                             String nombre) {
    // Builds a geo URI of the form geo:0,0?q=lat,lng(label). For example, lat "4.6", lng "-74.1"
    // and label "Office" give geo:0,0?q=4.6,-74.1(Office). The values are inserted exactly as
    // passed in.
    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + lat + "," + lng + "("
        + nombre + ")");
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
    // The intent is limited to the Google Maps package, so other map apps are not offered; if Maps
    // is not installed, the toast is shown.
    mapIntent.setPackage("com.google.android.apps.maps");
    try {
      context.startActivity(mapIntent);
    } catch (ActivityNotFoundException exception) {
      makeText(
          context,
          R.string.pager_msg_no_map_app,
          LENGTH_LONG).show();
    }
  }

  private Intents() {
    throw new AssertionError();
  }

  public static void openAppSettings(Context context) {
    Intent intent = new Intent();
    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    // A package: URI with this app's own package name opens its application details screen.
    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
    intent.setData(uri);
    // If no settings screen can handle the intent, the failure is ignored and nothing is shown.
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException exception) {
    }
  }

  public static void openFile(Context context, String mimetype, Uri uri, File file) {
    HashMap<String, Object> data = new HashMap<>();
    // When a content type is given, it is attached as a parameter to the tracking events below.
    if (!StringUtils.isNullOrEmpty(mimetype))
      data.put("content-type", mimetype);
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(uri, mimetype);
    // NEW_TASK lets this start from a non-activity context, and the read grant lets the receiving
    // app open the content URI.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    try {
      context.startActivity(intent);
      // This event is recorded only if startActivity returns without throwing.
      Tracker.event(TrackEvent.OPEN_FILE_OUTSIDE_SDK).putAllParam(data).track();
    } catch (ActivityNotFoundException e) {
      // Only PDFs fall back to PDFRendererActivity, which receives the File rather than the Uri.
      // Other types get a tracking event and a toast.
      if("application/pdf".equalsIgnoreCase(mimetype)){
        Intent intent1 = new Intent(context, PDFRendererActivity.class);
        intent1.putExtra("file", file);
        context.startActivity(intent1);
        Tracker.event(TrackEvent.SHOW_PDF_INSIDE_SDK).track();
      } else {
        Tracker.event(TrackEvent.NO_EXTERNAL_APP_TO_OPEN).putAllParam(data).track();
        makeText(
            context,
            R.string.pager_msg_no_phone_app,
            LENGTH_LONG).show();
      }
    }
  }

  public static void openPhone(Context context, String phone) {
    // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null));
    try {
      context.startActivity(intent);
    } catch (ActivityNotFoundException exception) {
      makeText(
          context,
          R.string.pager_msg_no_phone_app,
          LENGTH_LONG).show();
    }
  }
}
