package abbi.io.abbisdk;

// SKELETON
public class PromotionDao2 {

}
