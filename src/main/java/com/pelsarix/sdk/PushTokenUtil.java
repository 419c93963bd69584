package com.pelsarix.sdk;

import java.util.HashMap;

/** A util class to deal with the treatment of push tokens. */
final class PushTokenUtil {

  private static final String NO_TOKEN_PLACEHOLDER = "NO PUSH TOKEN";
  private static final String PREFIX_TOKEN = ".....";

  private PushTokenUtil() {
    throw new AssertionError();
  }

  /**
   * Returns the last 5 chars of the push token prefixed with {@value #PREFIX_TOKEN}, or
   * {@value #NO_TOKEN_PLACEHOLDER} when there is no token. <br>
   * Example: FasdasdsaswEkSdR will return ".....EkSdR"
   *
   * @return The truncated push token.
   */
  private static String getTruncatedPushToken(final String pushToken) {
    String result;
    int start;

    if (pushToken == null) {
      result = NO_TOKEN_PLACEHOLDER;
    } else if (pushToken.length() >= 5) {
      // For the 16-char token "FasdasdsaswEkSdR", start is 11, so "EkSdR" is kept. A token of
      // exactly 5 chars is kept whole after the prefix.
      start = (pushToken.length() - 5);
      result = PREFIX_TOKEN + pushToken.substring(start);
    } else {
      // Tokens shorter than 5 chars give only the prefix, so none of their characters appear in
      // the result.
      result = PREFIX_TOKEN;
    }

    return result;
  }

  /**
   * Returns a map with a key "pushToken" and the truncated value of a {@link String} push token as value.
   *
   * @return The {@link HashMap} with the "pushToken" key.
   */
  public static HashMap<String, Object> pushTokenTrackParams(final String pushToken) {
    // Always holds exactly one entry; a null token still produces the key, with the placeholder as
    // its value.
    HashMap<String, Object> params = new HashMap<>(1);
    params.put("pushToken", getTruncatedPushToken(pushToken));
    return params;
  }
}
