package abbi.io.abbisdk;

// SKELETON
public class GestureHandler {
    public interface Listener {
    }
}
