package abbi.io.abbisdk;

// SKELETON
public class ObjectPicker {
    public interface Listener {
    }
}
