package abbi.io.abbisdk;

import java.util.Map;
import java.util.TreeMap;

/**
 * Creates the mapping of boolean strings to int values.
 */
public class BooleanMapFactory {

    /**
     * Initialize boolean mapping using int values
     *
     * @return case insensitive map with boolean truth values
     */
    public static Map<String, Integer> create() {
        // Keys ignore case, so "true", "True" and "TRUE" all give 1. Other strings give null.
        Map<String, Integer> map = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        map.put("TRUE", 1);
        map.put("FALSE", 0);

        return map;
    }
}
