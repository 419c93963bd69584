package abbi.io.abbisdk;

// SKELETON
public class WalkThroughPlayer {
    public interface PlayerListener {
    }
    public interface StepCallback {
    }
}
