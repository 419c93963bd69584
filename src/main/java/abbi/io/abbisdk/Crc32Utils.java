/*
 * Returns the CRC32 of a string's bytes in the default charset as an unsigned decimal string, or
 * logs and returns an empty string on any exception, including null input.
 */
package abbi.io.abbisdk;

import unnamed.StringHashUtils;

import java.nio.charset.Charset;
import java.util.zip.CRC32;

public class Crc32Utils {

    public static String crc32(String value) {
        try {
            byte[] bytes = value.getBytes(Charset.defaultCharset());
            CRC32 crc32 = new CRC32();
            crc32.update(bytes);
            return String.valueOf(crc32.getValue());
        } catch (Exception e) {
            Logger2.log(StringHashUtils.appendLocalizedMessage(e, new StringBuilder("Failed to Encrypt CRC32")));
            return "";
        }

    }

}
