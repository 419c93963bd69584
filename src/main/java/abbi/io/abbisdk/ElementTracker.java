package abbi.io.abbisdk;

// SKELETON
public class ElementTracker {
    public static ElementTracker getInstance() { return null; }

    public interface ElementFoundCallback {
    }
    public interface ElementListener {
    }
    public interface JsBridgeListener {
    }
    public interface ScreenElementListener {
    }
}
