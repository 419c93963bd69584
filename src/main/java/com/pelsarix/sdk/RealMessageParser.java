/*
 * Decodes socket JSON into a SocketMessage through RealPagerApi's shared PAGER_API_PARSER, so
 * socket and HTTP messages decode alike.
 */
package com.pelsarix.sdk;

import org.json.JSONObject;

final class RealMessageParser implements MessageParser {

  public RealMessageParser() {}

  @Override
  public SocketMessage parse(JSONObject json) {
    return RealPagerApi.PAGER_API_PARSER.fromJson(json.toString(), SocketMessage.class);
  }
}
