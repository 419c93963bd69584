/*
 * Contract for turning an OkHttp request into a non-null Response, plus shutdown.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;

interface Downloader {
  @NonNull
  okhttp3.Response load(@NonNull okhttp3.Request request);
  public void shutdown();
}
