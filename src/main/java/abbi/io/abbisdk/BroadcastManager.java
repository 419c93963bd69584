package abbi.io.abbisdk;

// SKELETON
public class BroadcastManager {
    public interface BroadcastListener {
    }
}
