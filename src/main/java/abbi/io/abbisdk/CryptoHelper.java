/*
 * Encrypts and decrypts strings with one AES key per app install. The key is created on first
 * construction, stored base64-encoded in private preferences, and reloaded by later instances.
 * Each encrypt call draws a new IV and prefixes it to the cipher text, and decrypt splits the two
 * apart again. Without a key every operation returns null.
 */
package abbi.io.abbisdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts what the SDK stores (AES/CBC; a random 256-bit key made once per install and kept in
 * the app's private preferences). Output is base64 of IV + cipher text; null in, or a failure,
 * gives null.
 */
public class CryptoHelper {

    private static final String PREFS = "abbi_sdk_crypto";
    private static final String KEY = "k";

    /**
     * Null when no context was given or loading or creating the key threw, and then encrypt and
     * decrypt always return null.
     */
    @Nullable private final SecretKeySpec key;

    public CryptoHelper(@Nullable Context context) {
        SecretKeySpec spec = null;
        try {
            if (context != null) {
                SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
                String stored = prefs.getString(KEY, null);
                byte[] raw;
                // The first run creates 32 random bytes and saves them; later runs decode the same
                // bytes, so older cipher texts stay readable, and clearing these preferences makes
                // them unreadable.
                if (stored == null) {
                    raw = new byte[32];
                    new SecureRandom().nextBytes(raw);
                    prefs.edit().putString(KEY, Base64.encodeToString(raw, Base64.NO_WRAP)).apply();
                } else {
                    raw = Base64.decode(stored, Base64.NO_WRAP);
                }
                spec = new SecretKeySpec(raw, "AES");
            }
        } catch (Exception e) {
            Logger2.error("crypto key unavailable " + e.getMessage());
        }
        // Assigned once after the try, so the final field is set even when key setup fails.
        key = spec;
    }

    @Nullable
    public String encrypt(@Nullable String plain) {
        if (plain == null || key == null) {
            return null;
        }
        try {
            // A new random IV on each call means the same text encrypts differently each time.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            // The layout is a 16-byte IV followed by the cipher text. Example: a 5-byte text pads
            // to 16 bytes, giving 32 bytes in total and 44 base64 characters.
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            Logger2.error("encrypt failed " + e.getMessage());
            return null;
        }
    }

    @Nullable
    public String decrypt(@Nullable String encoded) {
        if (encoded == null || key == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(encoded, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The first 16 bytes are read as the IV and the rest is decrypted. A wrong key, bad
            // padding or input shorter than 16 bytes throws, and the method returns null.
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.error("decrypt failed " + e.getMessage());
            return null;
        }
    }
}
