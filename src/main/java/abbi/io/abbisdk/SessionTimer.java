package abbi.io.abbisdk;

// SKELETON
public class SessionTimer {
    public interface SessionListener {
    }
}
