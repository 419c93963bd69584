package abbi.io.abbisdk;

// SKELETON
public class BubbleLayout {
    public interface Listener {
    }
}
