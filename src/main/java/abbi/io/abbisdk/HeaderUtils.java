package abbi.io.abbisdk;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

public class HeaderUtils {

    /** The first value of the named response header (names compared case-insensitively), or null. */
    @Nullable
    public static String getHeader(@Nullable Map<String, List<String>> headers, String name) {
        if (headers == null) {
            return null;
        }
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && e.getValue() != null && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return null;
    }
}
