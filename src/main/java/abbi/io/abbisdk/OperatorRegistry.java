/*
 * Turns a segmentation expression into one truth value by tokenizing it and running an
 * operator-precedence pass that applies each operator as soon as precedence allows, without
 * building a tree. tokenize cuts the text into operands, operators and parentheses. operand turns
 * each operand into a string on the value stack, running rule calls from RULES and reading bare
 * names from the user cache. apply pops two strings, hands them to an Operator from the operators
 * table and pushes its 1 or 0 back as text. Every stack entry is a string, so each operator
 * reparses its inputs as numbers, versions, times, lists or quoted text.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;

import androidx.annotation.Nullable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Evaluates the segmentation expressions of campaigns. Builds the operator table: every evaluate
 * returns 1 for true and 0 for false, and failures yield 0 instead of throwing.
 *
 * An expression is operands joined by these operators, with parentheses. An operand is a number,
 * a quoted string, a list literal [a,b], a rule call name('arg', ...) (see RULES) or a bare name,
 * which stands for the user attribute of that name (its text, or "" when unset). For example
 * {@code IS_IN_VIEW('HomeActivity') && (plan == 'gold' || visits >= 3)}.
 */
public class OperatorRegistry {

    /**
     * Keys match in any letter case, and every operator token that tokenize can emit is a key
     * here, so the table lookups in evaluate and apply always find an entry.
     */
    public static final Map<String, Operator> operators = getOperators();

    /** The rule functions an expression may call, by name (any letter case). */
    public static final Map<String, RuleBase> RULES = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    static {
        // Names match in any letter case, so is_in_view('Home') finds this entry; a name missing
        // from this map makes operand throw.
        RULES.put("IS_IN_VIEW", ExistenceRule.createExistsCheck());
        RULES.put("IS_NOT_IN_VIEW", ExistenceRule.createNotExistCheck());
        RULES.put("VIEW_WAS_NOT_SHOWN", ExistenceRule.createOfflineAwareCheck());
        RULES.put("VIEW_WAS_SHOWN", ExistenceRule.createOfflineOrExistsCheck());
        RULES.put("ELEMENT_IS_DISPLAYED", ConditionRule.createDisplayedRule());
        RULES.put("ELEMENT_IS_NOT_DISPLAYED", ConditionRule.createNotDisplayedRule());
        RULES.put("ELEMENT_IS_CLICKABLE", ConditionRule.createClickableRule());
        RULES.put("ELEMENT_IS_FOCUSED", ConditionRule.createFocusedRule());
        RULES.put("ELEMENT_IS_NOT_FOCUSED", ConditionRule.createNotFocusedRule());
        RULES.put("ELEMENT_IS_HIDDEN", ConditionRule.createHiddenRule());
        RULES.put("ELEMENT_IS_NOT_HIDDEN", ConditionRule.createNotHiddenRule());
        RULES.put("ELEMENT_IS_LOCKED", ConditionRule.createLockedRule());
        RULES.put("ELEMENT_IS_NOT_LOCKED", ConditionRule.createNotLockedRule());
        RULES.put("WEEKLY_SCHEDULE", ScheduleRule.weeklyScheduleRule());
        RULES.put("TIME_RANGE", ScheduleRule.timeRangeRule());
        RULES.put("GOAL_COUNT", AttributeCountRule.createRule());
    }

    /** One argument of a rule call: a view name, an element query or a base64 payload. */
    public static class RequestItem {
        /**
         * operand passes the argument trimmed and with one pair of quotes removed.
         */
        @Nullable private final String value;

        public RequestItem(@Nullable String value) {
            this.value = value;
        }

        /**
         * getValue, getQuery and getData all return this same string.
         */
        @Nullable
        public String getValue() {
            return value;
        }

        /** The argument as an element query (ELEMENT_IS_DISPLAYED('query') ...). */
        @Nullable
        public String getQuery() {
            return value;
        }

        /** The argument as a base64 JSON payload (GOAL_COUNT('...')). */
        @Nullable
        public String getData() {
            return value;
        }
    }

    /** The outcome of one expression: true or false, the final value as text, and whether it failed. */
    public static class EvalResult {
        private boolean value;
        private String text;
        /**
         * evaluate always builds results with this false and reports a malformed expression by
         * throwing.
         */
        private boolean error;

        public EvalResult(boolean value, String text, boolean error) {
            this.value = value;
            this.text = text;
            this.error = error;
        }

        /**
         * Keeps text in step with the value ("1" or "0") but leaves error as it was.
         */
        public void setValue(boolean value) {
            this.value = value;
            this.text = value ? "1" : "0";
        }

        public boolean getBooleanValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        public boolean isError() {
            return error;
        }
    }

    /** Evaluates the expression; a malformed expression throws. */
    public EvalResult evaluate(String expression) {
        // Operands and intermediate results share one stack of strings; ops holds only "(" and
        // operator tokens, so the table lookup of ops.peek() never meets an operand.
        List<String> tokens = tokenize(expression);
        Deque<String> output = new ArrayDeque<>();
        Deque<String> ops = new ArrayDeque<>();
        for (String token : tokens) {
            if (token.equals("(")) {
                ops.push(token);
            } else if (token.equals(")")) {
                // A closing parenthesis applies every pending operator back to its matching "(",
                // which is then dropped; reaching the bottom of ops first means there was no "("
                // to match.
                while (!ops.isEmpty() && !ops.peek().equals("(")) {
                    apply(ops.pop(), output);
                }
                if (ops.isEmpty()) {
                    throw new IllegalArgumentException("unbalanced ) in " + expression);
                }
                ops.pop();
            } else if (operators.containsKey(token)) {
                Operator op = operators.get(token);
                // Pending operators of equal or higher priority are applied first, which makes one
                // priority left-associative and lets tighter ones bind first: in a || b && c > 2,
                // > (10) applies before && (4), and && before || (2).
                while (!ops.isEmpty() && !ops.peek().equals("(") && operators.get(ops.peek()).getPriority() >= op.getPriority()) {
                    apply(ops.pop(), output);
                }
                ops.push(token);
            } else {
                // Operands are resolved as they are read, so every rule call in the expression
                // runs, left to right, even when && or || could already decide the result.
                output.push(operand(token));
            }
        }
        // Operators left after the last token are applied from the top of the stack down; a
        // leftover "(" never had a closing partner.
        while (!ops.isEmpty()) {
            String op = ops.pop();
            if (op.equals("(")) {
                throw new IllegalArgumentException("unbalanced ( in " + expression);
            }
            apply(op, output);
        }
        // Exactly one value must remain: an empty expression leaves none, and two operands with no
        // operator between them, such as "1 2", leave two.
        if (output.size() != 1) {
            throw new IllegalArgumentException("malformed expression " + expression);
        }
        String result = output.pop();
        boolean truth;
        try {
            // A numeric result is true when non-zero; otherwise the unquoted text decides, true
            // unless it is empty or "false" in any case. So 'gold' is true, '' (an unset
            // attribute) is false, and '0' (an attribute holding 0) is true, because the quotes
            // stop it parsing as a number.
            truth = Double.parseDouble(result) != 0;
        } catch (NumberFormatException e) {
            String v = unquoteText(result);
            truth = !v.isEmpty() && !v.equalsIgnoreCase("false");
        }
        return new EvalResult(truth, result, false);
    }

    /**
     * The table's operators take the right operand first (compare gives the sign of b against a,
     * CONTAINS looks for a in b): {@code visits >= 3} is evaluate("3", visits).
     */
    private static void apply(String op, Deque<String> output) {
        // Fewer than two values means an operator lacks an operand, as in "&& 1". The result goes
        // back as "1" or "0" text so it can feed the next operator.
        if (output.size() < 2) {
            throw new IllegalArgumentException("operator " + op + " needs two operands");
        }
        String right = output.pop();
        String left = output.pop();
        output.push(String.valueOf(operators.get(op).evaluate(right, left)));
    }

    /** A rule call is run now; a bare name becomes the user attribute's quoted text. */
    private static String operand(String token) {
        // A token is a rule call when "(" follows at least one character and the token ends in
        // ")". For IS_IN_VIEW('Home', 'Cart') the name is IS_IN_VIEW and the items are Home and
        // Cart.
        int paren = token.indexOf('(');
        if (paren > 0 && token.endsWith(")")) {
            String name = token.substring(0, paren).trim();
            RuleBase rule = RULES.get(name);
            if (rule == null) {
                throw new IllegalArgumentException("unknown rule " + name);
            }
            List<RequestItem> items = new ArrayList<>();
            for (String arg : splitArgs(token.substring(paren + 1, token.length() - 1))) {
                items.add(new RequestItem(unquoteText(arg)));
            }
            return String.valueOf(rule.evaluateItems(items));
        }
        char c = token.charAt(0);
        // Literals keep their text, quotes and brackets included, so compare can tell quoted text
        // from bare numbers and CONTAINS can still spot a [..] list.
        if (c == '\'' || c == '"' || c == '[' || Character.isDigit(c) || c == '-' || c == '.') {
            return token;
        }
        if (token.equalsIgnoreCase("true")) {
            return "1";
        }
        if (token.equalsIgnoreCase("false")) {
            return "0";
        }
        // Any other word is a user attribute, wrapped in single quotes; an unset one becomes ''
        // and so counts as false on its own.
        Object value = UserData.getInstance().getUserCache().getAttribute(token);
        return "'" + (value == null ? "" : String.valueOf(value)) + "'";
    }

    /**
     * Trims, then strips one matching pair of single or double quotes; a lone or mismatched quote,
     * as in 'abc", is left in place.
     */
    private static String unquoteText(String v) {
        v = v.trim();
        if (v.length() >= 2 && ((v.startsWith("'") && v.endsWith("'")) || (v.startsWith("\"") && v.endsWith("\"")))) {
            return v.substring(1, v.length() - 1);
        }
        return v;
    }

    /**
     * Splits rule-call arguments at commas outside quotes, brackets and parentheses, trimming each
     * piece: "'a,b', [1,2]" gives 'a,b' and [1,2]. An empty middle piece is kept as an empty
     * string, while a blank trailing piece or a blank argument list yields nothing.
     */
    private static List<String> splitArgs(String args) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        char quote = 0;
        int depth = 0;
        for (char c : args.toCharArray()) {
            // While quote holds an opening quote character, everything is copied until that same
            // character appears again, so commas and brackets inside text never split or nest.
            if (quote != 0) {
                cur.append(c);
                if (c == quote) quote = 0;
            } else if (c == '\'' || c == '"') {
                quote = c;
                cur.append(c);
            } else if (c == '[' || c == '(') {
                depth++;
                cur.append(c);
            } else if (c == ']' || c == ')') {
                depth--;
                cur.append(c);
            } else if (c == ',' && depth == 0) {
                out.add(cur.toString().trim());
                cur.setLength(0);
            } else {
                cur.append(c);
            }
        }
        if (cur.toString().trim().length() > 0) {
            out.add(cur.toString().trim());
        }
        return out;
    }

    /** Splits into operands, operators (longest first) and parentheses. */
    private static List<String> tokenize(String s) {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        int n = s.length();
        while (i < n) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
                continue;
            }
            if (c == '(' || c == ')') {
                tokens.add(String.valueOf(c));
                i++;
                continue;
            }
            // Operators are tried before operands; any spelling of CONTAINS is stored upper-case.
            String op = matchOperator(s, i);
            if (op != null) {
                tokens.add(op.toUpperCase().equals("CONTAINS") ? "CONTAINS" : op);
                i += op.length();
                continue;
            }
            int start = i;
            // Quoted text runs to the next matching quote and keeps both quotes; without a closing
            // quote it runs to the end of the input, which Math.min(i, n) below allows for.
            if (c == '\'' || c == '"') {
                i++;
                while (i < n && s.charAt(i) != c) i++;
                i++;
            } else if (c == '[') {
                while (i < n && s.charAt(i) != ']') i++;
                // Steps past the closing ] so the list token keeps its brackets; with no ] the
                // token runs to the end.
                i++;
            } else {
                // A bare word stops at whitespace, a ")" or the start of an operator, so
                // plan=='gold' gives plan, == and 'gold'. On meeting "(" it is a rule call: the
                // inner loop reads to the matching ")", skipping parentheses inside quotes, and
                // the token ends there.
                while (i < n && !Character.isWhitespace(s.charAt(i)) && s.charAt(i) != ')' && matchOperator(s, i) == null) {
                    if (s.charAt(i) == '(') {
                        int depth = 0;
                        char quote = 0;
                        while (i < n) {
                            char d = s.charAt(i);
                            if (quote != 0) {
                                if (d == quote) quote = 0;
                            } else if (d == '\'' || d == '"') {
                                quote = d;
                            } else if (d == '(') {
                                depth++;
                            } else if (d == ')') {
                                depth--;
                                if (depth == 0) {
                                    i++;
                                    break;
                                }
                            }
                            i++;
                        }
                        break;
                    }
                    i++;
                }
            }
            tokens.add(s.substring(start, Math.min(i, n)).trim());
        }
        return tokens;
    }

    @Nullable
    private static String matchOperator(String s, int i) {
        // Two-character symbols come before >, < and = so that >= is never read as > followed by
        // =.
        String[] symbols = {"&&", "||", ">=", "<=", "==", "!=", "<>", "|>", ">", "<", "="};
        for (String symbol : symbols) {
            if (s.startsWith(symbol, i)) {
                return symbol;
            }
        }
        // CONTAINS must have whitespace or the string edge on both sides, so a name such as
        // ITEMCONTAINSX stays one operand; it is returned in its original case.
        if (s.regionMatches(true, i, "CONTAINS", 0, 8) && (i == 0 || Character.isWhitespace(s.charAt(i - 1)))
                && (i + 8 >= s.length() || Character.isWhitespace(s.charAt(i + 8)))) {
            return s.substring(i, i + 8);
        }
        return null;
    }
    /**
     * Priorities set binding order in evaluate: CONTAINS 30, then >, >=, <, <= and |> at 10, the
     * equality forms at 7, && at 4 and || at 2. Each evaluate gets the right operand as a and the
     * left as b.
     */
    public static Map<String, Operator> getOperators() {
        TreeMap<String, Operator> operators = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        // When either side is a [..] list, every item on the right must equal some item on the
        // left, so [a,b,c] CONTAINS [a,c] is 1 and [a,b] CONTAINS 'c' is 0; otherwise it is a
        // substring test, so 'gold,silver' CONTAINS 'gold' is 1. Items are split at every comma
        // and unquoted, which also trims them.
        operators.put("CONTAINS", new Operator(30, true) {
            @NonNull
            @Override public Integer evaluate(String a, String b) {
                try {
                    a = unquote(a); // may be quoted
                    b = unquote(b); // may be quoted

                    String[] aValues;
                    String[] bValues;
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

                    return b.contains(a) ? 1 : 0;
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                }
                return 0;
            }
        });

        // Both sides must parse as numbers, as comparison results do; any other operand, quoted
        // text included, makes the result 0.
        operators.put("&&", new Operator(4,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                try {
                    return (Double.parseDouble(a) != 0 && Double.parseDouble(b) != 0) ? 1 : 0;
                } catch (Exception e) {}
                return 0;
            }});

        // As with &&, a side that is not a number gives 0, even when the other side is 1.
        operators.put("||", new Operator(2,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                try {
                    double aValue = Double.parseDouble(a);
                    double bValue = Double.parseDouble(b);
                    return (aValue != 0 || bValue != 0) ? 1 : 0;
                } catch (Exception e) {}
                return 0;
            }});

        // compare gives the sign of the left operand against the right, so this is left > right; 5
        // > 3 gives compare 1 and a result of 1.
        operators.put(">", new Operator(10,false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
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

        // = and == are the same test, as are != and <> below.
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

        // The left side is a comma list of flags and the right a comma list of indexes; the result
        // is 1 as soon as an indexed flag is exactly "true". For 'false,true' |> '0,1', index 0
        // reads false and index 1 reads true, giving 1. Parts are not trimmed, and an index that
        // is not a number or is out of range is logged and gives 0, unless an earlier index
        // already matched.
        operators.put("|>", new Operator(10, false) {
            @NonNull @Override public Integer evaluate(String a, String b) {
                try {
                    a = unquote(a);
                    b = unquote(b);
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

    public static abstract class Operator {
        /**
         * Higher values bind tighter in evaluate.
         */
        public final int priority;
        /**
         * Set to true only by the CONTAINS entry of getOperators.
         */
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
         * Returns the sign of b against a (1 when b is greater), trying numbers, then dotted
         * versions, then HH:mm times, and ending with plain text equality.
         */
        public Integer compare(String a, String b) {
            try {
                // first, attempt numeric match. A quoted side (a user attribute) is read as a
                // number against a bare literal, so quoted versions such as '2.9' and '2.10'
                // still compare part by part below.
                if (a.equals(unquote(a)) || b.equals(unquote(b))) {
                    Double ad = Double.parseDouble(unquote(a));
                    Double bd = Double.parseDouble(unquote(b));
                    return Double.compare(bd, ad);
                }
            } catch (Exception ignore) {
                // continue if it's not numeric
            }

            try {
                // check for version or time match
                a = unquote(a); // may be quoted
                b = unquote(b); // may be quoted
                // Both sides must be dotted digits, and missing parts count as 0, so 1.0 equals 1.
                // For '2.9' > '2.10' the second parts give 9 against 10, so the result is 0. A
                // part too big for an int throws and falls through to the text test.
                if (isVersionNumber(a) && isVersionNumber(b)) {
                    String[] aParts = a.split("\\.");
                    String[] bParts = b.split("\\.");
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

                // Accepts 24-hour times such as 9:05 or 18:00. Both parse to the same date, so
                // only the clock time decides. A parse failure is logged and the text test
                // follows.
                if (isTimeValue(a) && isTimeValue(b)) {
                    try {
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
            // Text that fails the tests above gives 0 when equal and -1 otherwise, so for two
            // different strings < and != give 1 and > gives 0, whichever comes first
            // alphabetically.
            if (a != null && a.equals(b)) {
                comparison = 0;
            }
            return comparison;
        }

        /**
         * True for any text wrapped in [ and ], the empty list [] included.
         */
        public boolean isListLiteral(String v) {
            if (v == null) return false;
            return v.length() >= 2 && v.startsWith("[") && v.endsWith("]");
        }

        @NonNull public String unquote(@NonNull String v) {
            v = v.trim();
            // Strips one layer of matching quotes after trimming. An empty pair '' becomes the
            // empty string.
            if (v.length() >= 2 && ((v.startsWith("'") && v.endsWith("'")) || (v.startsWith("\"") && v.endsWith("\""))))
                return v.substring(1, v.length() - 1);
            else return v;
        }

        /**
         * Hours 0 to 23 with one or two digits, minutes 00 to 59, and nothing else.
         */
        public boolean isTimeValue(@NonNull String a) {
            return a.matches("^([0-1]?[0-9]|2[0-3]):[0-5][0-9]$");
        }

        /**
         * Digit groups joined by dots, with no sign, spaces or letters: 3 and 1.2.10 pass, v1.2
         * does not.
         */
        public boolean isVersionNumber(@NonNull String a) {
            return a.matches("[0-9]+(\\.[0-9]+)*");
        }

    }
}
