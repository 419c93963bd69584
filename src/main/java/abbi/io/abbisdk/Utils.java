package abbi.io.abbisdk;

public class Utils {

    /** The exception's localized message, or its class name when it has none. */
    public static String prepareLocalizedMsg(Throwable e) {
        if (e == null) {
            return "";
        }
        String msg = e.getLocalizedMessage();
        return msg != null ? msg : e.getClass().getName();
    }
}
