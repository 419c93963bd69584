package abbi.io.abbisdk;

// SKELETON
public interface CtaEvent {
    public interface CtaListener {
    }
}
