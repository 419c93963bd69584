package abbi.io.abbisdk;

// SKELETON
public class FilterDrawerBuilder {
    public interface FilterListListener {
    }
}
