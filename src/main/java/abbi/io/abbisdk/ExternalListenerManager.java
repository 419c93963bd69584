package abbi.io.abbisdk;

// SKELETON
public class ExternalListenerManager {
    public interface ElementListener {
    }
}
