package abbi.io.abbisdk;

/**
 * Between-session frequency of a campaign: after it was last seen (PromotionUtils.markPromotionSeen)
 * it shows again only once interval units ("minutes", "hours", "days", "weeks") have passed. A
 * "maybe" answer waits for MAYBE_PERIOD_MS.
 */
public class FrequencyCapping {

    public static final long MAYBE_PERIOD_MS = 24L * 60 * 60 * 1000;

    private static long lastSeen(String promotionId) {
        Object value = PreferenceStore.getInstance().getObject("ABBI_SDK_PROMOS_SEEN_TIMESTAMP", promotionId);
        return value instanceof Long ? (Long) value : 0L;
    }

    public static long unitMs(String type) {
        if (type == null) {
            return 0;
        }
        switch (type) {
            case "minutes": return 60L * 1000;
            case "hours": return 60L * 60 * 1000;
            case "days": return 24L * 60 * 60 * 1000;
            case "weeks": return 7L * 24 * 60 * 60 * 1000;
            default: return 0;
        }
    }

    public static boolean canShowBetweenSessions(String promotionId, int interval, String type) {
        long unit = unitMs(type);
        long seen = lastSeen(promotionId);
        if (interval <= 0 || unit == 0 || seen == 0) {
            return true;
        }
        return System.currentTimeMillis() - seen >= interval * unit;
    }

    public static boolean hasMaybePeriodPassed(String promotionId) {
        return System.currentTimeMillis() - lastSeen(promotionId) >= MAYBE_PERIOD_MS;
    }
}
