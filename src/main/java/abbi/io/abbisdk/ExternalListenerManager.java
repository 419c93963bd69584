package abbi.io.abbisdk;

/** Listeners of elements a web page reports through the JS bridge, by their payload. */
public class ExternalListenerManager {

    /** What the page reports about one tracked element. */
    public interface ElementListener {
        void onClicked(ElementEvent element);

        void onEditorAction(ElementEvent element);

        void onFrameChanged(ElementEvent element);

        void onVisibilityChanged(boolean visible);

        void onFocusOut();
    }
}
