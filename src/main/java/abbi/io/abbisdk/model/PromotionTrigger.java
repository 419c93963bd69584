package abbi.io.abbisdk.model;

// SKELETON
public class PromotionTrigger {
    public static class Type {
    }
}
