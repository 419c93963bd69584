package com.pelsarix.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

final class HttpUtils {
    static final String UTF_8_ENCODING = "UTF-8";

    public static String urlEncode(String url,
                                   Map<String, String> parameters,
                                   boolean encode) {
        if (parameters != null && parameters.size() > 0) {
            // A null url starts as "?", so the result is the query string alone.
            String requestUrl = url == null ? "?" : url;
            StringBuilder builder = new StringBuilder();

            // Parameters already present in the url are not appended again.
            for (Map.Entry<String, String> entry : parameters.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // Null values are skipped, as are keys whose "key=" text already occurs anywhere
                // in the url.
                if (value != null && !requestUrl.contains(key + "=")) {
                    try {
                        value = encode ? URLEncoder.encode(value, UTF_8_ENCODING) : value;
                    } catch (UnsupportedEncodingException ignored) {
                    }

                    builder.append('&');
                    builder.append(key);
                    builder.append('=');
                    builder.append(value);
                }
            }

            // The first '&' becomes '?' when the url has none, and is dropped after a trailing '?'
            // or '&'. For example, "a" gives "a?x=1", "a?b=2" gives "a?b=2&x=1", and "a?" gives
            // "a?x=1".
            if (builder.length() > 0) {
                if (requestUrl.indexOf('?') == -1) {
                    builder.setCharAt(0, '?');
                } else if (requestUrl.endsWith("?") || requestUrl.endsWith("&")) {
                    builder.deleteCharAt(0);
                }
            }

            requestUrl += builder.toString();

            return requestUrl;
        }

        // Null or empty parameters return the url unchanged, even when it is null.
        return url;
    }

    private HttpUtils() {
        throw new AssertionError();
    }
}
