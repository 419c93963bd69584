/*
 * An overlay presenter that, when registered, looks up the chosen element through FilterManager
 * and highlights its on-screen bounds. Its label includes the element name when one was given.
 */
package abbi.io.abbisdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Shows where a captured element (chosen in the promotions list) is on the current screen. */
public class ShowElementState extends OverlayPresenter {

    @Nullable public final String element;

    public ShowElementState(@NonNull PromotionComponentHolder sdkManager, @Nullable String element) {
        super(sdkManager);
        this.element = element;
    }

    @NonNull
    @Override
    public String getLabel() {
        return element == null ? "Element" : "Element: " + element;
    }

    @Override
    public void register() {
        super.register();
        // When no element is found, the state stays null and no highlight is shown, but the
        // presenter stays registered.
        ElementState state = FilterManager.getInstance().findElement(element);
        if (state != null) {
            android.graphics.Rect rect = new android.graphics.Rect();
            // The visible part of the view in window coordinates, converted to RectF for
            // showHighlight.
            state.getView().getGlobalVisibleRect(rect);
            showHighlight(new android.graphics.RectF(rect));
        }
    }
}
