package abbi.io.abbisdk;

import android.view.View;

import androidx.annotation.Nullable;

/** The root view a segmentation element is looked for under, on the screen as it is now. */
public class RuntimeScreenData {

    @Nullable private final View rootView;

    public RuntimeScreenData(@Nullable View rootView) {
        this.rootView = rootView;
    }

    @Nullable
    public View getRootView() {
        return rootView;
    }
}
