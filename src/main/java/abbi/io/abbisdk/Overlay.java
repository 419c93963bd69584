package abbi.io.abbisdk;

/** An overlay that is told when it goes out of and back into view. */
public interface Overlay {
    void onHide();

    void onShow();
}
