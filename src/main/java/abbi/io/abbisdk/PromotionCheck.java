package abbi.io.abbisdk;

// SKELETON
public class PromotionCheck {
    public interface PromotionCheckCallback {
    }
}
