package abbi.io.abbisdk.jsbridge;

// SKELETON
public class JsBridge {
    public static JsBridge getInstance() { return null; }


}
