package abbi.io.abbisdk;

// SKELETON
public class EventDao2 {

}
