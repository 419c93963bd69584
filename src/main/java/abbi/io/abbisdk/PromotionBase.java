package abbi.io.abbisdk;

// SKELETON
public class PromotionBase {
    public interface PromotionViewListener {
    }
}
