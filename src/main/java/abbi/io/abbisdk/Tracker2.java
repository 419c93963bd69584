package abbi.io.abbisdk;

// SKELETON
public class Tracker2 {

}
