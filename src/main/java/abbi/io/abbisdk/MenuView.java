/*
 * Builds a modal menu in code: a full-screen scrim with a centered 260dp white rounded card. It is
 * added to the activity on show and removed on hide. Subclasses call addEntry to append tappable
 * rows to the card. A tap on the scrim outside the card closes the menu, while taps on the card
 * itself are consumed. Whether the menu is shown depends only on the scrim having a parent, so
 * show does nothing when it is already attached.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * A menu card of entries over the current activity, dismissed by a tap outside it. Subclasses add
 * the entries.
 */
public abstract class MenuView {

    @NonNull protected final Activity activity;
    @NonNull protected final FrameLayout scrim;
    @NonNull protected final LinearLayout card;

    public MenuView(@NonNull Activity activity) {
        this.activity = activity;
        scrim = new FrameLayout(activity);
        scrim.setTag(WalkMeOverlayController.TAG_WALKME_VIEW);
        scrim.setBackgroundColor(SdkDefaults.scrimColor);
        scrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide(true);
            }
        });
        card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ViewUtils2.dpToPx(8));
        card.setBackground(background);
        // Without this, a tap on the card's padding would reach the scrim and close the menu.
        card.setClickable(true);
        int pad = SdkDefaults.spacingMedium;
        card.setPadding(pad, pad, pad, pad);
        scrim.addView(card, new FrameLayout.LayoutParams(ViewUtils2.dpToPx(260), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Adds an entry that runs the action and closes the menu. */
    protected void addEntry(@NonNull String title, @NonNull final Runnable action) {
        TextView entry = new TextView(activity);
        entry.setText(title);
        entry.setTextColor(Color.parseColor(SdkDefaults.textColor));
        entry.setTextSize(16);
        int pad = SdkDefaults.spacingMedium;
        entry.setPadding(pad, pad, pad, pad);
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is removed before the action runs, so an action that opens another menu
                // or screen starts with this one already gone.
                hide(false);
                action.run();
            }
        });
        card.addView(entry);
    }

    public void show() {
        if (!isShown()) {
            ViewUtils2.addToActivity(activity, scrim, true);
        }
    }

    public boolean isShown() {
        // A scrim with any parent counts as shown.
        return scrim.getParent() != null;
    }

    public void hide(boolean animate) {
        ViewUtils2.removeFromParent(scrim);
    }
}
