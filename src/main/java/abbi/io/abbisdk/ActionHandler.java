package abbi.io.abbisdk;

// SKELETON
public class ActionHandler {
    public interface CtaCallback {
    }
}
