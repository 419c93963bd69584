/*
 * Turns a JSON object into a SocketMessage.
 */
package com.pelsarix.sdk;

import org.json.JSONObject;

public interface MessageParser {

    SocketMessage parse(final JSONObject json);
}
