package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the operator table. Every evaluate returns 1 for true and 0 for false, and failures yield
 * 0 instead of throwing.
 */
public class OperatorRegistry {
    public static Map<String, Operator> getOperators() {
        // Keys are case-insensitive, so "contains" finds the CONTAINS entry. Priorities are || 2,
        // && 4, equality 7, relational and |> 10, and CONTAINS 30.
        TreeMap<String, Operator> operators = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        operators.put("CONTAINS", new Operator(30, true) {
            @NonNull
            @Override public Integer evaluate(String a, String b) {
                try {
                    // Unquoting happens before the list check, so a quoted list such as '[x,y]' is
                    // still treated as a list.
                    a = unquote(a); // may be quoted
                    b = unquote(b); // may be quoted

                    String[] aValues;
                    String[] bValues;
                    // Once either side is a list, every element of a must equal some element of b
                    // after trimming and unquoting. "[x,y]" against "[y,x,z]" gives 1. "[]" splits
                    // into one empty element, which matches only an empty element in b.
                    if (isListLiteral(a) || isListLiteral(b)) {
                        aValues = isListLiteral(a) ? a.substring(1, a.length() - 1).split(",") : new String[] {a};
                        bValues = isListLiteral(b) ? b.substring(1, b.length() - 1).split(",") : new String[] {b};
                        for (String aValue : aValues) {
                            aValue = unquote(aValue); // may be quoted
                            boolean found = false;
                            for (String bValue : bValues) {
                                bValue = unquote(bValue); // may be quoted
                                if (bValue.equals(aValue)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) return 0;
                        }
                        return 1;
                    }

                    // Plain strings use a substring test with a as the needle: a="ab" and b="cabd"
                    // give 1.
                    return b.contains(a) ? 1 : 0;
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
                return 0;
            }
        });

        operators.put("&&", new Operator(4,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                try {
                    // Non-zero counts as true. When a is zero, b is never parsed. Any parse
                    // failure gives 0.
                    return (Double.parseDouble(a) != 0 && Double.parseDouble(b) != 0) ? 1 : 0;
                } catch (Exception e) {}
                return 0;
            }});

        operators.put("||", new Operator(2,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                try {
                    // Both sides are parsed before testing, so "1" || "abc" gives 0.
                    double aValue = Double.parseDouble(a);
                    double bValue = Double.parseDouble(b);
                    return (aValue != 0 || bValue != 0) ? 1 : 0;
                } catch (Exception e) {}
                return 0;
            }});

        operators.put(">", new Operator(10,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                // compare returns the sign of b relative to a, so this yields 1 when b is greater:
                // a="3" and b="5" give 1.
                return compare(a, b) > 0 ? 1 : 0;
            }});

        operators.put(">=", new Operator(10,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                return compare(a, b) >= 0 ? 1 : 0;
            }});

        operators.put("<", new Operator(10,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                return compare(a, b) < 0 ? 1 : 0;
            }});

        operators.put("<=", new Operator(10,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                return compare(a, b) <= 0 ? 1 : 0;
            }});

        operators.put("=", new Operator(7,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                return compare(a, b) == 0 ? 1 : 0;
            }});

        operators.put("==", new Operator(7,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                return compare(a, b) == 0 ? 1 : 0;
            }});

        operators.put("!=", new Operator(7,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                return compare(a, b) != 0 ? 1 : 0;
            }});

        operators.put("<>", new Operator(7,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                return compare(a, b) != 0 ? 1 : 0;
            }});

        operators.put("|>", new Operator(10, false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                try {
                    a = unquote(a);
                    b = unquote(b);
                    // a lists indices into the comma-separated flags in b. Any indexed flag that
                    // is exactly "true" gives 1, so a="0,2" with b="false,true,true" gives 1.
                    // Indices are not trimmed, so in "0, 2" the second index fails to parse and
                    // the result is 0 unless index 0 already hit.
                    String[] bools = b.split(",");
                    for (String s : a.split(",")) {
                        int idx = Integer.parseInt(s);
                        if (bools[idx].equals("true")) return 1;
                    }
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
                return 0;
            }
        });

        return operators;
    }

    /**
     * Base type for one operator. priority ranks it against the others, and the helpers below
     * coerce values for the comparison operators.
     */
    public static abstract class Operator {
        public final int priority;
        public final boolean isListOperator;

        public int getPriority() {
            return priority;
        }

        public boolean isListOperator() {
            return isListOperator;
        }

        public Operator(int prio, boolean isListOperator) {
            priority = prio;
            this.isListOperator = isListOperator;
        }

        @NonNull abstract public Integer evaluate(String a, String b);

        /**
         * Positive when b is greater. The attempts run in order: numeric, dotted version, HH:mm
         * time, then plain equality.
         */
        public Integer compare(String a, String b) {
            // Two-part versions such as "1.10" and "1.9" parse as doubles, so they are compared as
            // decimals here (1.10 < 1.9). Null input throws and falls through.
            try {
                // first, attempt numeric match
                Double ad = Double.parseDouble(a);
                Double bd = Double.parseDouble(b);
                return Double.compare(bd, ad);
            } catch (Exception ignore) {
                // continue if it's not numeric
            }

            try {
                // check for version or time match
                a = unquote(a); // may be quoted
                b = unquote(b); // may be quoted
                if (isVersionNumber(a) && isVersionNumber(b)) {
                    String[] aParts = a.split("\\.");
                    String[] bParts = b.split("\\.");
                    // Missing parts count as 0, so "1.2" equals "1.2.0". A part too large for int
                    // throws and drops to the equality fallback.
                    int max = Math.max(aParts.length, bParts.length);
                    for (int i = 0; i < max; i++) {
                        int aPart = i < aParts.length ? Integer.parseInt(aParts[i]) : 0;
                        int bPart = i < bParts.length ? Integer.parseInt(bParts[i]) : 0;
                        if (bPart < aPart) {
                            return -1;
                        }
                        if (bPart > aPart) {
                            return 1;
                        }
                    }
                    return 0;
                }

                if (isTimeValue(a) && isTimeValue(b)) {
                    try {
                        // Both times parse onto the same day, so there is no wraparound: "23:59"
                        // is after "00:30".
                        DateFormat format = new SimpleDateFormat("HH:mm");
                        Date aDate = format.parse(a);
                        Date bDate = format.parse(b);
                        if (aDate != null && bDate != null) {
                            if (aDate.compareTo(bDate) > 0) {
                                return -1;
                            } else if (aDate.compareTo(bDate) < 0) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error(e.getMessage());
                    }
                }
            } catch (Exception ignore) {}

            // fall back to string equality
            int comparison = -1;
            // Unequal strings that reach this point give -1. For them, > and >= are never true,
            // and < and != always are.
            if (a != null && a.equals(b)) {
                comparison = 0;
            }
            return comparison;
        }

        public boolean isListLiteral(String v) {
            if (v == null) return false;
            return v.length() >= 2 && v.startsWith("[") && v.endsWith("]");
        }

        @NonNull public String unquote(@NonNull String v) {
            v = v.trim();
            // Strips one layer of matching quotes after trimming. Length must exceed 2, so an
            // empty pair '' is returned unchanged.
            if (v.length() > 2 && ((v.startsWith("'") && v.endsWith("'")) || (v.startsWith("\"") && v.endsWith("\""))))
                return v.substring(1, v.length() - 1);
            else return v;
        }

        public boolean isTimeValue(@NonNull String a) {
            // Hours run 0-23 with an optional leading zero and minutes run 00-59: "9:05" passes,
            // "24:00" does not.
            return a.matches("^([0-1]?[0-9]|2[0-3]):[0-5][0-9]$");
        }

        public boolean isVersionNumber(@NonNull String a) {
            // Dot-separated digit groups with no empty group.
            return a.matches("[0-9]+(\\.[0-9]+)*");
        }

    }
}
