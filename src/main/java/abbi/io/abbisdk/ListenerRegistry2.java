package abbi.io.abbisdk;

// SKELETON
public class ListenerRegistry2 {
    public static ListenerRegistry2 getInstance() { return null; }


}
