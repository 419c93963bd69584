package abbi.io.abbisdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import abbi.io.abbisdk.model.PromotionStep;
import abbi.io.abbisdk.model.WMPromotionObject;

/**
 * The power-mode preview bar over the app while a campaign is previewed: a bar (rootLayout) at the
 * bottom (portrait) or the right (landscape) holding the subclass's views, and a floating button.
 * It attaches itself to the current activity when built.
 */
public abstract class BasePreviewView extends RelativeLayout {

    /** Told when the user asks for the preview menu at a step. */
    public interface Listener {
        void onMenuRequested(Integer stepId);

        /** The preview moved to this step. */
        void setCurrentStep(Integer stepId);

        /** The preview changed what it shows; the bubble should follow. */
        void refreshBubbleState();
    }

    @NonNull public final WMPromotionObject promotion;
    @Nullable public final Listener baseListener;
    public boolean isLandscape;
    public int nextViewId = 0x0abb1000;
    public RelativeLayout rootLayout;
    @Nullable public View floatingButton;
    @Nullable public View actionsView;
    @Nullable public WMPromotionObject connectedPromotion;
    @Nullable public Integer stepId;
    @Nullable public Integer stepIndex;

    public BasePreviewView(@NonNull Context context, @NonNull WMPromotionObject promotion, @Nullable Listener listener, boolean isPortraitMode) {
        super(context);
        this.promotion = promotion;
        this.baseListener = listener;
        this.isLandscape = !isPortraitMode;
        setTag(WalkMeOverlayController.TAG_WALKME_VIEW);
        rootLayout = new RelativeLayout(context);
        rootLayout.setBackgroundColor(Color.WHITE);
        addView(rootLayout);
        floatingButton = createIndicatorView(context);
        int size = ViewUtils2.dpToPx(48);
        LayoutParams buttonParams = new LayoutParams(size, size);
        buttonParams.addRule(ALIGN_PARENT_RIGHT);
        buttonParams.addRule(ALIGN_PARENT_BOTTOM);
        buttonParams.setMargins(0, 0, ViewUtils2.dpToPx(16), ViewUtils2.dpToPx(96));
        addView(floatingButton, buttonParams);
        updateLayout();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                attach();
            }
        });
    }

    private void attach() {
        Activity activity = AppInspector.getInstance().getCurrentActivity();
        if (getParent() == null && ViewUtils2.isValidActivity(activity)) {
            ViewUtils2.addToActivity(activity, this, true);
        }
    }

    /** A bar of the entries: each an icon and title that runs its action. */
    @NonNull
    public View createActionsView(@NonNull Context context, @NonNull ArrayList<ActionMenu.MenuEntry> entries) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER);
        for (ActionMenu.MenuEntry entry : entries) {
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);
            int pad = SdkDefaults.spacingMedium;
            item.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(context);
            if (entry.iconUrl != null) {
                ImageCache.getInstance().loadImage(entry.iconUrl, new BitmapCallback<ImageView>(icon) {
                    @Override
                    public void onBitmapLoaded(@Nullable Bitmap bitmap) {
                        if (bitmap != null && getTarget() != null) {
                            getTarget().setImageBitmap(bitmap);
                        }
                    }
                });
            }
            TextView title = new TextView(context);
            title.setText(entry.title);
            title.setTextColor(Color.parseColor(SdkDefaults.darkTextColor));
            item.addView(icon, new LinearLayout.LayoutParams(ViewUtils2.dpToPx(24), ViewUtils2.dpToPx(24)));
            item.addView(title);
            item.setOnClickListener(entry.onClick);
            bar.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return bar;
    }

    public abstract void showPreview(int step, @Nullable String text);

    public abstract int getPreviewType();

    @Nullable
    public abstract String getMainTitle();

    @NonNull
    public abstract ImageView createIndicatorView(Context context);

    public abstract void hidePreview();

    /** Places the bar for the orientation: along the bottom, or along the right side. */
    public void updateLayout() {
        LayoutParams params = isLandscape
                ? new LayoutParams(ViewUtils2.dpToPx(320), LayoutParams.MATCH_PARENT)
                : new LayoutParams(LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(72));
        params.addRule(isLandscape ? ALIGN_PARENT_RIGHT : ALIGN_PARENT_BOTTOM);
        rootLayout.setLayoutParams(params);
    }

    /** Moves the floating button to the point (its top-left corner), or back to its place for null. */
    public void updatePosition(@Nullable Point point) {
        if (floatingButton == null) {
            return;
        }
        floatingButton.setTranslationX(point == null ? 0 : point.x - floatingButton.getLeft());
        floatingButton.setTranslationY(point == null ? 0 : point.y - floatingButton.getTop());
    }

    public void reset() {
        stepId = null;
        stepIndex = null;
        updatePosition(null);
    }

    /** Ends the preview: the view goes; refresh asks for the menu again at the current step. */
    public void closePreview(boolean refresh) {
        dismiss(false);
        if (refresh && baseListener != null) {
            baseListener.onMenuRequested(stepId);
        }
    }

    /** Shows the step of the previewed walkthrough with its text. */
    public void setStep(@Nullable Integer stepId) {
        this.stepId = stepId;
        String text = null;
        if (promotion instanceof WalkthroughPromotion && stepId != null) {
            PromotionStep step = ((WalkthroughPromotion) promotion).getStepById(stepId);
            if (step != null && step.getElement() != null) {
                text = step.getElement().getText();
            }
        }
        showPreview(stepId == null ? -1 : stepId + 1, text);
    }

    public void setStepIndex(@Nullable Integer stepIndex) {
        this.stepIndex = stepIndex;
        if (stepIndex != null && promotion instanceof WalkthroughPromotion) {
            PromotionStep step = ((WalkthroughPromotion) promotion).getStep(stepIndex);
            showPreview(stepIndex + 1, step == null || step.getElement() == null ? null : step.getElement().getText());
        }
    }

    /** The campaign the previewed one was opened from (a connected campaign). */
    public void setConnectedPromotion(@Nullable WMPromotionObject promotion) {
        this.connectedPromotion = promotion;
    }

    public void refresh() {
        updateLayout();
        setVisibility(VISIBLE);
        attach();
    }

    public void pause() {
        setVisibility(GONE);
    }

    public void onReset() {
        reset();
    }

    public void dismiss(boolean animate) {
        if (animate) {
            animate().alpha(0f).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    ViewUtils2.removeFromParent(BasePreviewView.this);
                    setAlpha(1f);
                }
            });
        } else {
            ViewUtils2.removeFromParent(this);
        }
    }
}
