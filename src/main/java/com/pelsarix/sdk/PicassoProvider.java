/*
 * A ContentProvider that serves no data and exists to capture a Context into a static field when
 * the platform creates it. Every data operation is a stub that returns 0 or null.
 */
package com.pelsarix.sdk;

import android.annotation.SuppressLint;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Stores the context when the provider is created
 */
@RestrictTo
final class PicassoProvider extends ContentProvider {

  /**
   * Static so other SDK code can reach a Context without it being passed in. It is null until
   * onCreate has run.
   */
  @SuppressLint("StaticFieldLeak") static Context context;

  /**
   * delete, insert, query, update and getType ignore their arguments and report no rows, no URI
   * and no type.
   */
  @Override
  public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
    return 0;
  }

  @Nullable
  @Override
  public String getType(@NonNull Uri uri) {
    return null;
  }

  @Nullable
  @Override
  public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
    return null;
  }

  @Override
  public boolean onCreate() {
    context = getContext();
    // Returning true tells the platform the provider loaded successfully.
    return true;
  }

  @Nullable
  @Override
  public Cursor query(@NonNull Uri uri,
      @Nullable String[] projection,
      @Nullable String selection,
      @Nullable String[] selectionArgs,
      @Nullable String sortOrder) {
    return null;
  }

  @Override
  public int update(@NonNull Uri uri,
      @Nullable ContentValues values,
      @Nullable String selection,
      @Nullable String[] selectionArgs) {
    return 0;
  }
}
