/*
 * Enumerates the campaign classes a promotion can belong to, each paired with the string the
 * server sends in its "cls" field; getClsName hands that string back for serialization, and
 * getDisplayName maps some of them to labels.
 */
package abbi.io.abbisdk.model;

public enum PromotionCls {
    PROMOTION("PROMOTION_BUILDER"),
    WALKTHROUGH("WALKTHROUGH"),
    SWT("SWT"),
    SPLIT("SWT_SPLIT"),
    PENDING("SWT_PENDING"),
    SURVEY("SURVEY"),
    LAUNCHER("LAUNCHER"),
    NATIVE_SURVEY("NATIVE_SURVEY"),
    WAIT_FOR("WAIT_FOR"),
    DATA("WM_DATA"),
    CONNECTED("SWT_CONNECTED"),
    SWT_ACTION("SWT_ACTION"),
    NATIVE_RATE_US("NATIVE_RATE_US");

    public final String value;

    PromotionCls(String value) {
        this.value = value;
    }

    /**
     * Returns the display name of this cls value
     * @return display name
     */
    public String getDisplayName() {
        // Switches on the wire string rather than the constant, so SURVEY and NATIVE_SURVEY share
        // "Survey", while SPLIT, PENDING, WAIT_FOR, DATA, CONNECTED and SWT_ACTION get an empty
        // string.
        switch (value) {
            case "SURVEY":
            case "NATIVE_SURVEY":
                return "Survey";
            case "LAUNCHER":
                return "Launcher";
            case "WALKTHROUGH":
                return "Walk-Thru";
            case "SWT":
                return "Smart Walk-Thru";
            case "PROMOTION_BUILDER":
                return "ShoutOut";
            case "NATIVE_RATE_US":
                return "NATIVE_RATE_US";
            default:
                return "";
        }
    }

    public String getClsName() {
        return value;
    }
}
