/*
 * Transforms a bitmap and names the transformation with a key string.
 */
package com.pelsarix.sdk;

import android.graphics.Bitmap;

interface Transformation {

    Bitmap transform(final Bitmap bitmap);

    String key();

}
