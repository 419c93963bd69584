package abbi.io.abbisdk;

// SKELETON
public class ViewUtils2 {

}
