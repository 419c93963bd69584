package abbi.io.abbisdk;

import androidx.annotation.Nullable;

/** Taps on the power-mode bubble's parts. */
public interface BubbleEventListener {
    void onMainBubbleClicked();

    void onSecondaryBubbleClicked();

    void onNavigateBubbleClicked(@Nullable String target);
}
