package abbi.io.abbisdk;

// SKELETON
public class PromotionPicker {
    public interface PromotionChoiceListener {
    }
}
