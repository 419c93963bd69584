/*
 * Implements AuthenticationApi over one ApiClient built from the given base URL, default headers
 * and HttpClient, and returns each result as a pair of an AuthenticationResponse and a session
 * token string. The auth-code and guest-code paths POST a body, then hand the reply to
 * buildAuthenticationData, which decodes it and reads the token from the armor-session-token
 * header. The auth-token path instead GETs the me endpoint with a Bearer header, wraps the
 * MeResponse in an AuthenticationResponse, and returns the caller's own token as the second
 * element.
 */
package com.pelsarix.sdk;

import android.util.Pair;

import java.util.Collections;
import java.util.Map;

import unnamed.StringHashUtils;

final class RealAuthenticationApi implements AuthenticationApi {

  private static final String ARMOR_SESSION_TOKEN_HEADER = "armor-session-token";
  static final String AUTH = "auth/";
  static final String GUEST = AUTH + "guest";
  static final String ME = "me";

  private final ApiClient client;
  private final String tenant;

  public RealAuthenticationApi(
      HttpClient httpClient, String baseUrl, Map<String, String> headers, String tenant) {
    this.tenant = tenant;
    this.client =
        new ApiClient.Builder(baseUrl).addDefaultHeaders(headers).httpClient(httpClient).build();
  }

  /**
   * Parses response.toString() as the JSON body and pairs the decoded object with the
   * armor-session-token header value.
   */
  private Pair<AuthenticationResponse, String> buildAuthenticationData(Response response) {
    String json = response.toString();
    AuthenticationResponse authenticationResponse = client.fromJson(json, AuthenticationResponse.class);
    String armorSessionToken = response.header(ARMOR_SESSION_TOKEN_HEADER);
    return new Pair<>(authenticationResponse, armorSessionToken);
  }

  @Override
  public Pair<AuthenticationResponse, String> authenticateWithAuthCode(
      final String authCode, final Map<String, Object> deviceProperties) {
    // The tenant picks the endpoint, so tenant "north" posts to auth/north.
    String path = AUTH + tenant;
    Request request = client.post(path, AuthenticationRequest.create(authCode, deviceProperties));

    Response response = client.callForResponse(request);

    return buildAuthenticationData(response);
  }

  @Override
  public Pair<AuthenticationResponse, String> authenticateWithGuestCode(String authCode) {
    Map<String, String> params = Collections.singletonMap("authcode", authCode);
    Request request = client.post(GUEST, params);
    Response response = client.callForResponse(request);
    return buildAuthenticationData(response);
  }

  @Override
  public Pair<AuthenticationResponse, String> authenticateWithAuthToken(String authToken) {
    Request request = client.get(ME);
    request.addHeader("Authorization", StringHashUtils.concatBuilder("Bearer ", authToken));
    MeResponse meResponse = client.call(request, MeResponse.class);
    AuthenticationResponse authenticationResponse = new AuthenticationResponse(meResponse);
    return new Pair<>(authenticationResponse, authToken);
  }
}
