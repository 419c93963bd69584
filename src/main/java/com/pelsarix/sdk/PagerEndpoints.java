/*
 * Maps the base URLs from a configuration response onto the Endpoints contract. Config, core,
 * scheduling and webhooks are each built from the core base URL, while stash and uploads are built
 * from the uploads base URL. Each call parses the string again, so a malformed value surfaces on
 * every call: as MalformedURLException, or through ApiClient.rethrow for stash.
 */
package com.pelsarix.sdk;

import java.net.MalformedURLException;
import java.net.URL;

final class PagerEndpoints extends Endpoints {
  private final ConfigurationResponseBody.BaseUrls urls;

  public PagerEndpoints(final ConfigurationResponseBody.BaseUrls urls) {
    this.urls = urls;
  }

  @Override
  public URL config() throws MalformedURLException {
    return new URL(urls.core());
  }

  @Override
  public URL core() throws MalformedURLException {
    return new URL(urls.core());
  }

  @Override
  public URL scheduling() throws MalformedURLException {
    return new URL(urls.core());
  }

  /**
   * Endpoints.stash() declares no MalformedURLException, so a malformed uploads URL is rethrown
   * unchanged.
   */
  @Override
  public URL stash() {
    try {
      return new URL(urls.uploads());
    } catch (MalformedURLException e) {
      throw ApiClient.rethrow(e);
    }
  }

  @Override
  public URL uploads() throws MalformedURLException {
    return new URL(urls.uploads());
  }

  @Override
  public URL webhooks() throws MalformedURLException {
    return new URL(urls.core());
  }
}
