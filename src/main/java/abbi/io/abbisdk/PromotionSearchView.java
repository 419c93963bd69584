package abbi.io.abbisdk;

// SKELETON
public class PromotionSearchView {
    public interface OnSearchViewCollapsedListener {
    }
    public interface OnSearchViewExpandedListener {
    }
}
