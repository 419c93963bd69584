package abbi.io.abbisdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Encodes a JSON payload for an "abbi://" link; UiUtils.decodeJsonBase64 reads it back. */
public class UrlPayloadEncoder {

    public static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
