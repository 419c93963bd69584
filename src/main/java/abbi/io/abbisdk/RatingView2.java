package abbi.io.abbisdk;

// SKELETON
public class RatingView2 {

}
