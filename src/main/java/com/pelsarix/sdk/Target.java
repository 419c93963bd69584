package com.pelsarix.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Callbacks for an image load request.
 */
interface Target {

  /**
   * Callback when the image has been successfully loaded.
   */
  void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from);

  /**
   * Callback indicating the image could not be successfully loaded.
   */
  void onBitmapFailed(Exception e, Drawable errorDrawable);

  /**
   * Callback invoked before the request is submitted.
   */
  void onPrepareLoad(Drawable placeHolderDrawable);
}
