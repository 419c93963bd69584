package abbi.io.abbisdk;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;

/** The state of an app element the segmentation rules ask about, read from its view. */
public class ElementState {

    @NonNull private final View view;

    public ElementState(@NonNull View view) {
        this.view = view;
    }

    @NonNull
    public View getView() {
        return view;
    }

    /** Shown and at least partly on screen. */
    public boolean isDisplayed() {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    public boolean isHidden() {
        return !view.isShown();
    }

    public boolean isFocused() {
        return view.isFocused() || view.hasFocus();
    }

    public boolean isClickable() {
        return view.isClickable() && view.isEnabled();
    }

    /** Present but disabled. */
    public boolean isLocked() {
        return !view.isEnabled();
    }
}
