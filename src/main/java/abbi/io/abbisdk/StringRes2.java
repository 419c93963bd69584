package abbi.io.abbisdk;

// SKELETON
public class StringRes2 {

}
