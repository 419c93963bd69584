package abbi.io.abbisdk;

// SKELETON
public class PromotionListFragment {
    public interface PromotionChoiceListener {
    }
}
