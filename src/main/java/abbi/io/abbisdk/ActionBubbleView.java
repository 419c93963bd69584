package abbi.io.abbisdk;

// SKELETON
public class ActionBubbleView {
    public interface Listener {
    }
}
