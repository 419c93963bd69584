package abbi.io.abbisdk;

// SKELETON
public class MotionEventDispatcher {
    public interface MotionEventListener {
    }
}
