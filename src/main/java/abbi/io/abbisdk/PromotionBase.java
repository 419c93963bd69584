/*
 * Puts a campaign over whichever activity AppInspector reports as current, and reports what the
 * user does with it. show() replaces any earlier overlay with a freshly built one on that
 * activity's decor view, and remembers the activity and the start time. onScreenChanged() repeats
 * show() on a new activity but keeps the original start time. CTA callbacks, the close glyph and
 * the launcher button all go through handleResult(), which turns the start time into a duration
 * for the listener. The overlay is removed only by dismiss() or onHide().
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import abbi.io.abbisdk.model.PromotionStep;
import abbi.io.abbisdk.model.WMPromotionObject;

/**
 * A campaign shown over the current activity: a card with the promotion's message elements
 * (ViewFactory) over a dimmed screen (for a walkthrough, its current step's elements beside the
 * step's element, which stays lit), or for a launcher a small button at its place. A tap on a CTA
 * reports the action with how long the campaign was shown; closing reports that.
 */
public class PromotionBase implements CtaEvent.CtaListener {

    /** Told what the shown campaign does: shown, closed, or a CTA taken (its link and duration). */
    public interface PromotionViewListener {
        void onPromotionShown();

        void onPromotionClosed();

        void onPromotionAction(@NonNull WMPromotionObject promotion, String cta, long duration);
    }

    @NonNull public final WMPromotionObject promotion;
    @Nullable public PromotionViewListener listener;
    public final boolean isVideo;
    /**
     * The view added to the decor: either the scrim with its card or the launcher button. It is
     * null before the first show() and after dismiss().
     */
    @Nullable private View overlay;
    /**
     * The activity the overlay was last added to, held weakly so a finished activity can still be
     * collected; onScreenChanged() compares the current activity against it.
     */
    @NonNull private WeakReference<Activity> shownOn = new WeakReference<>(null);
    /**
     * Milliseconds since the epoch at the last show(). It stays 0 until then, and handleResult()
     * reads 0 as a duration of 0.
     */
    private long shownAt;

    public PromotionBase(@NonNull WMPromotionObject promotion, @Nullable PromotionViewListener listener, boolean isVideo) {
        this.promotion = promotion;
        this.listener = listener;
        this.isVideo = isVideo;
    }

    public void show() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (!ViewUtils2.isValidActivity(activity)) {
            return;
        }
        // Only a ViewGroup decor can take the overlay as a child, so a null or other decor leaves
        // the campaign unshown and the listener is not told.
        View decor = ViewUtils2.getDecorView(activity, false);
        if (!(decor instanceof ViewGroup)) {
            return;
        }
        // Removing the previous overlay first means a repeated show(), including the one
        // onScreenChanged() makes, never leaves two copies; it also takes the old view off the
        // previous activity's decor.
        dismiss();
        overlay = promotion.isLauncher() ? buildLauncher(activity) : buildCard(activity);
        overlay.setTag(WalkMeOverlayController.TAG_WALKME_VIEW);
        ((ViewGroup) decor).addView(overlay);
        shownOn = new WeakReference<>(activity);
        // This is reset on every show(), and onScreenChanged() restores the older value
        // afterwards.
        shownAt = System.currentTimeMillis();
        if (listener != null) {
            listener.onPromotionShown();
        }
    }

    @NonNull
    private View buildCard(@NonNull Context context) {
        FrameLayout scrim = new FrameLayout(context);
        scrim.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        scrim.setBackgroundColor(SdkDefaults.scrimColor);
        // A clickable full-screen scrim consumes taps, so the app beneath cannot be touched while
        // the card is up.
        scrim.setClickable(true);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        int pad = SdkDefaults.spacingLarge;
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(ViewUtils2.dpToPx(SdkDefaults.cornerRadius / 2));
        card.setBackground(background);
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The side margins are twice the padding, so the card sits further in from the screen
        // edges than from the top and bottom.
        cardParams.setMargins(pad * 2, pad, pad * 2, pad);

        // A walkthrough shows its current step: the screen dimmed around the step's element (the
        // highlight CampaignManager bound to the promotion) and the card beside that element.
        PromotionStep step = promotion instanceof PromotionStep ? (PromotionStep) promotion
                : promotion instanceof WalkthroughPromotion ? ((WalkthroughPromotion) promotion).getCurrentStep() : null;
        ViewHighlight target = promotion instanceof WalkthroughPromotion ? ((WalkthroughPromotion) promotion).getListener() : null;
        // A container height of 0 leaves nothing to measure against, so the plain dimmed scrim and
        // the centred card stay.
        if (target != null && target.getContainerHeight() > 0) {
            scrim.setBackground(new SpotlightDrawable(target));
            RectF bounds = target.getBounds();
            // The card goes on whichever side of the element has more room. With a container 2000
            // px high, an element whose bottom is at 600 puts the card 600 + pad below the top. An
            // element whose top is at 1400 puts it 2000 - 1400 + pad = 600 + pad above the bottom.
            if (bounds.bottom < target.getContainerHeight() / 2f) {
                cardParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                cardParams.topMargin = (int) bounds.bottom + pad;
            } else {
                cardParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                cardParams.bottomMargin = target.getContainerHeight() - (int) bounds.top + pad;
            }
        }

        // ViewFactory may return null for an element, so this records whether any view was added.
        // A step with no usable elements then gets the campaign name as a title, so the card is
        // not left with only the close glyph.
        boolean hasContent = false;
        if (step != null) {
            for (MessageElement element : step.getMessageElements()) {
                View view = ViewFactory.createView(context, promotion, element, null, this);
                if (view != null) {
                    view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT));
                    card.addView(view);
                    hasContent = true;
                }
            }
        }
        if (!hasContent) {
            TextView title = new TextView(context);
            title.setText(promotion.getName());
            title.setTextColor(Color.parseColor(SdkDefaults.textColor));
            card.addView(title);
        }
        TextView close = new TextView(context);
        close.setText("\u2715");
        close.setContentDescription("Close");
        close.setGravity(Gravity.END);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close glyph answers like a CTA, with id -1 and the fixed close link; it
                // reports the action but does not take the overlay down here.
                handleResult(-1, "abbi://close");
            }
        });
        // Index 0 puts the close glyph above the content elements that were added before it.
        card.addView(close, 0);
        scrim.addView(card, cardParams);
        return scrim;
    }

    @NonNull
    private View buildLauncher(@NonNull Context context) {
        TextView button = new TextView(context);
        button.setText(promotion.getName());
        button.setTextColor(Color.WHITE);
        int pad = SdkDefaults.spacingMedium;
        button.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor(SdkDefaults.primaryColor));
        background.setCornerRadius(ViewUtils2.dpToPx(24));
        button.setBackground(background);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        // The margins are pad on the start and top, 2*pad at the end and 4*pad at the bottom,
        // which keeps the button away from the screen's bottom corner.
        params.setMargins(pad, pad, pad * 2, pad * 4);
        button.setLayoutParams(params);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launcher reports its tap as an action with id -1 and its own link, again
                // without removing itself.
                handleResult(-1, "abbi://launcher");
            }
        });
        return button;
    }

    /**
     * Does nothing when nothing is shown. Clearing the field makes isShown() false and stops
     * onScreenChanged() from showing the campaign again.
     */
    public void dismiss() {
        if (overlay != null) {
            ViewUtils2.removeFromParent(overlay);
            overlay = null;
        }
    }

    /**
     * This is also false when the overlay still exists but has been detached from its parent.
     */
    public boolean isShown() {
        return overlay != null && overlay.getParent() != null;
    }

    /** After a screen change the campaign moves onto the new activity. */
    public void onScreenChanged() {
        Activity current = AppInspector.getInstance().getCurrentActivity();
        // An overlay moves only while it is up (not dismissed) and the current activity differs
        // from the one it was shown on; a cleared weak reference also counts as different.
        if (overlay != null && current != null && current != shownOn.get()) {
            // show() resets shownAt, so the original time is saved and restored; the reported
            // duration then covers the whole campaign, not just the time on the latest screen.
            long since = shownAt;
            show();
            shownAt = since;
        }
    }

    /** A CTA (or close) was taken: reported with the time the campaign has been shown. */
    public void handleResult(long ctaId, @Nullable String result) {
        // For example, a campaign shown at 10 000 ms and answered at 13 500 ms reports 3 500; one
        // never shown reports 0. A null result is reported as the close link.
        long duration = shownAt == 0 ? 0 : System.currentTimeMillis() - shownAt;
        if (listener != null) {
            listener.onPromotionAction(promotion, result == null ? "abbi://close" : result, duration);
        }
    }

    /**
     * Sends an element's result through the same duration reporting that CTAs use.
     */
    public void onResult(long id, @Nullable String result, String data) {
        handleResult(id, result);
    }

    /** The campaign went away without an answer. */
    public void onHide() {
        // Unlike handleResult(), this takes the overlay down and reports a close rather than an
        // action.
        dismiss();
        if (listener != null) {
            listener.onPromotionClosed();
        }
    }

    @Override
    public void onCtaClicked(CtaEvent ctaEvent) {
        handleResult(ctaEvent.getCtaId(), ctaEvent.getCta());
    }

    @Override
    public void onCtaAction(long ctaId, @Nullable String cta, String promotionId) {
        handleResult(ctaId, cta);
    }

    @Override
    public void onProgress(int step, Integer total, int value) {
    }

    @Override
    public void onCounterChanged(int step, Integer total, int value) {
    }
}
