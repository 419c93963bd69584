package abbi.io.abbisdk;

// SKELETON
public class PowerModeMenuView {
    public interface Listener {
    }
}
