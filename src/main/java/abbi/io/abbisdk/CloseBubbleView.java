package abbi.io.abbisdk;

// SKELETON
public class CloseBubbleView {
    public interface Listener {
    }
}
