package abbi.io.abbisdk;

// SKELETON
public class SessionMonitor {
    public static SessionMonitor getInstance() { return null; }

    public interface Listener {
    }
}
