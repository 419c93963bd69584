/*
 * Serves two endpoints from two ApiClients that share the base URL and default headers and differ
 * only in their HttpClient. configuration posts the tenant code through the client built on
 * safeHttpClient, while versionCheck fetches versions/android through the one built on
 * unsafeHttpClient.
 */
package com.pelsarix.sdk;

import androidx.annotation.NonNull;

import java.util.Map;

final class RealSdkApi implements SdkApi {

  private final ApiClient safeClient;
  private final ApiClient unsafeClient;
  static final String CONFIGURATION = "configuration";
  private static final String VERSIONS = "versions/android";

  public RealSdkApi(String baseUrl, HttpClient unsafeHttpClient,
      HttpClient safeHttpClient, Map<String, String> headers) {
    this.safeClient = new ApiClient.Builder(baseUrl)
        .httpClient(safeHttpClient)
        .addDefaultHeaders(headers)
        .build();

    this.unsafeClient = new ApiClient.Builder(baseUrl)
        .httpClient(unsafeHttpClient)
        .addDefaultHeaders(headers)
        .build();
  }

  @Override @NonNull public ConfigurationResponseBody configuration(
      @NonNull String tenantCode) {
    // The tenant code travels in the POST body, not in the path.
    ConfigurationRequestBody requestBody = new ConfigurationRequestBody(tenantCode);
    Request request = this.safeClient.post(CONFIGURATION, requestBody);
    return this.safeClient.call(request, ConfigurationResponseBody.class);
  }

  @Override @NonNull public VersionCheckResponseBody versionCheck() {
    Request request = this.unsafeClient.get(VERSIONS);
    return this.unsafeClient.call(request, VersionCheckResponseBody.class);
  }
}
