package abbi.io.abbisdk.jsbridge;

// SKELETON
public class JsBridge {

}
