/*
 * Exposes a Room-backed key/value cache through a ContentProvider. onCreate builds the database
 * from the SDK's application context, falling back to the current activity, and keeps its DAO.
 * insert, update and query then read and write CacheEntry rows by key. When no context was
 * available at creation, these calls return null or 0; delete and getType always do.
 */
package abbi.io.abbisdk.api;

import abbi.io.abbisdk.ABBI;
import abbi.io.abbisdk.AppInspector;
import abbi.io.abbisdk.CacheEntry;
import abbi.io.abbisdk.Logger2;
import abbi.io.abbisdk.WMDataDao;
import abbi.io.abbisdk.db.WMGlobalDatabase;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Room;

public class WMContentProvider extends ContentProvider {

  public static final String AUTHORITY_SUFFIX = ".abbi.io.abbisdk.api.WMContentProvider";
  public static final String AUTHORITY = "abbi.io.abbisdk.abbi.io.abbisdk.api.WMContentProvider";
  public static final String BASE_PATH = "wmData";
  /**
   * Built from the fixed AUTHORITY constant, not from the suffix.
   */
  public static final Uri CONTENT_URI = createContentUri(AUTHORITY);
  private static final String DBNAME = "walkmeGlobal";
  private WMDataDao mWmDataDao;

  public static Uri createContentUri(String authority) {
    return Uri.parse("content://" + authority + "/" + BASE_PATH);
  }

  @Override
  public int delete(@NonNull Uri uri, @Nullable String s, @Nullable String[] strings) {
    return 0;
  }

  @Nullable
  @Override
  public String getType(@NonNull Uri uri) {
    return null;
  }

  /**
   * Each key in the values becomes its own CacheEntry; the uri is returned when at least the loop
   * ran. An exception midway leaves the earlier rows inserted and returns null.
   */
  @Nullable
  @Override
  public Uri insert(@NonNull Uri uri, @Nullable ContentValues contentValues) {
    try {
      if (contentValues != null && mWmDataDao != null) {
        for (String s :
            contentValues.keySet()) {
          mWmDataDao.insert(new CacheEntry(s, contentValues.getAsString(s)));
        }
        return uri;
      }
    } catch (Exception e) {
      Logger2.error("failed to insert value " + e.getMessage());
    }
    return null;
  }

  /**
   * Returns true even when no context was found, leaving the DAO null so the other operations
   * quietly do nothing.
   */
  @Override
  public boolean onCreate() {
    Context app = ABBI.getApp();
    if (app == null) {
      app = AppInspector.getInstance().getCurrentActivity();
    } else {
      app = app.getApplicationContext();
    }
    if (app != null) {
      WMGlobalDatabase db =
          Room.databaseBuilder(app, WMGlobalDatabase.class, DBNAME).build();
      mWmDataDao = db.getGlobalDao();
    }
    return true;
  }

  /**
   * Only the selection string is used, as the key to look up; the uri, projection, selection args
   * and sort order are ignored.
   */
  @Nullable
  @Override
  public Cursor query(@NonNull Uri uri, @Nullable String[] strings, @Nullable String s,
      @Nullable String[] strings1, @Nullable String s1) {
    if (mWmDataDao != null) {
      return mWmDataDao.queryByKey(s);
    }
    return null;
  }

  /**
   * Only keys that already exist are changed, and missing keys are skipped rather than inserted.
   * The return value counts the rows updated before any exception.
   */
  @Override
  public int update(@NonNull Uri uri, @Nullable ContentValues contentValues,
      @Nullable String s, @Nullable String[] strings) {
    int updated = 0;
    try {
      if (contentValues != null && mWmDataDao != null) {
        for (String key : contentValues.keySet()) {
          CacheEntry entry = mWmDataDao.getByKey(key);
          if (entry != null) {
            entry.setValue(contentValues.getAsString(key));
            mWmDataDao.update(entry);
            updated++;
          }
        }
      }
    } catch (Exception e) {
      Logger2.error("failed to update value " + e.getMessage());
    }
    return updated;
  }
}
