package abbi.io.abbisdk;

// SKELETON
public class SessionMonitor {
    public interface Listener {
    }
}
