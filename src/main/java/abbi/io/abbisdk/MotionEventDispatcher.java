package abbi.io.abbisdk;

// SKELETON
public class MotionEventDispatcher {
    public static MotionEventDispatcher getInstance() { return null; }

    public interface MotionEventListener {
    }
}
