package abbi.io.abbisdk;

// SKELETON
public class WMListeners {
    public interface WMAnalyticsListener {
    }
}
