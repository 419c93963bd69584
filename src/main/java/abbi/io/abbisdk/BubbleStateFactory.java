/*
 * Builds the BubbleState objects that put the floating bubble UI into each of its modes. Every
 * factory method returns a DefaultBubbleState or an anonymous subclass of it, whose applyState
 * overloads are each handed one part of the bubble: the layout, the tracker, the label, the close
 * bubble or the action bubble. DefaultBubbleState hides all of those parts and clears the layout
 * transition, so an override that calls super first starts from a blank slate and then shows only
 * what its mode needs. An override that skips super changes only the views it touches and leaves
 * the rest as the previous state set them. Several states read power mode, picture-in-picture and
 * the current campaign promotion when applied rather than when created, so one state object can
 * render differently on each apply.
 */
package abbi.io.abbisdk;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import abbi.io.abbisdk.model.PromotionCls;
import abbi.io.abbisdk.model.WMPromotionObject;
import abbi.io.abbisdk.powermode.ui.testcampaigns.WMPromotionsActivity;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BubbleStateFactory {

    /**
     * Upper bound on label text length. Both label-showing states read it through
     * getMaxLabelLength on every apply, so a change takes effect the next time a state is applied;
     * a 60-character label is cut to its first 50 characters, and one of 50 or fewer is shown
     * whole.
     */
    public static int maxLabelLength = 50;

    public static int getMaxLabelLength() {
        return maxLabelLength;
    }

    /**
     * Main bubble shown in state 0 on the primary colour; unlike most states this one also resets
     * the progress tracker after super has hidden it, so the tracker is both hidden and cleared.
     */
    @NonNull
    public static BubbleState createZeroMainState() {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull ProgressTrackerView progressTrackerView) {
                super.applyState(progressTrackerView);
                progressTrackerView.reset();
            }

            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(0);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.primaryColor));
            }
        };
    }

    /**
     * Same as the zero state but with bubble state 6. The empty tracker override skips super, so
     * the tracker keeps whatever visibility and content the previous state left it with.
     */
    @NonNull
    public static BubbleState createDetachedState() {
        return new DefaultBubbleState() {
            @Override
            public void applyState(ProgressTrackerView progressTrackerView) {
            }

            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(6);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.primaryColor));
            }
        };
    }

    /**
     * Main bubble in state 1 on the neutral colour; the tracker override only delegates to super,
     * so the tracker is hidden as in the default.
     */
    @NonNull
    public static BubbleState createDefaultMainState() {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(1);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.neutralColor));
            }

            @Override
            public void applyState(@NonNull ProgressTrackerView progressTrackerView) {
                super.applyState(progressTrackerView);
            }
        };
    }

    /**
     * Shows the main bubble in state 1 but sets no background, so it keeps the circle drawn by
     * whichever state ran before; the empty tracker override also leaves the tracker untouched.
     */
    @NonNull
    public static BubbleState createQuietState() {
        return new DefaultBubbleState() {

            @Override
            public void applyState(ProgressTrackerView progressTrackerView) {
            }

            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(1);
            }
        };
    }

    /**
     * Main bubble in state 5 on the neutral colour, with every other part hidden by the default.
     */
    @NonNull
    public static BubbleState createActiveMainState() {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(5);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.neutralColor));
            }
        };
    }

    /**
     * Applying a bare DefaultBubbleState hides every part of the bubble.
     */
    @NonNull
    public static BubbleState createEmptyState() {
        return new DefaultBubbleState();
    }

    /**
     * The label and close overrides skip super, so the label becomes INVISIBLE and still takes its
     * space instead of GONE, and the close bubble is also reset. The tracker and action bubble are
     * not overridden and are hidden by the default.
     */
    @NonNull
    public static BubbleState createStaticState() {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull final TrackerLabelLayout labelView) {
                labelView.setVisibility(INVISIBLE);
            }

            @Override
            public void applyState(@NonNull final CloseBubbleView closeBubbleView) {
                closeBubbleView.setVisibility(GONE);
                closeBubbleView.reset();
            }

            // Skips super, so the navigate bubble's visibility and the layout transition keep
            // their previous values; the badge and precise-capture buttons are hidden explicitly
            // instead, with the buttons' state first reset to 0.
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                StatusBubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
                NavigateBubbleView navBubbleView = bubbleLayout.getNavigateBubbleView();
                mainBubbleView.setVisibility(VISIBLE);

                bubbleLayout.getEditWtBadge().setVisibility(GONE);
                bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureButtonsState(0);
                bubbleLayout.getPreciseCaptureButtonsLayout().setVisibility(GONE);

                navBubbleView.setState(3);
                mainBubbleView.setMainBubbleState(10);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.inactiveColor));

                secondaryBubbleView.setVisibility(VISIBLE);
                secondaryBubbleView.setState(2);
            }
        };
    }

    /**
     * All arguments are captured by the anonymous class and read on every apply.
     * preferredLabelVisibility is passed to the precise-capture buttons and also tested for 8 or
     * 10, which set the levels state to 4 and hide the close bubble; isValid only decides whether
     * the status bubble shows, and inMenu sets the main bubble's state, colour and enablement.
     */
    @NonNull
    public static BubbleState createPreciseCaptureState(final boolean inMenu, final boolean isValid, @NonNull final String labelText, final int preferredLabelVisibility, final boolean isPlain) {
        return new DefaultBubbleState() {
            // No super call, so any part this method does not set keeps its previous visibility.
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                StatusBubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                NavigateBubbleView navBubbleView = bubbleLayout.getNavigateBubbleView();
                navBubbleView.setVisibility(VISIBLE);
                navBubbleView.setState(2);

                boolean powerModeEnabled = ViewUtils2.isPowerModeEnabled();
                // In power mode without picture-in-picture the bubble takes error styling and
                // hides the status bubble and capture buttons, and inMenu, isValid and
                // preferredLabelVisibility are ignored.
                if (powerModeEnabled && !ViewUtils2.isPiPEnabled()) {
                    mainBubbleView.setMainBubbleState(3);
                    ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.errorColor));
                    secondaryBubbleView.setVisibility(GONE);

                    bubbleLayout.getPreciseCaptureButtonsLayout().setVisibility(GONE);
                } else {
                    // Outside the menu this gives state 9, disabled, on the inactive colour;
                    // inside it gives state 3, enabled, on the error colour.
                    mainBubbleView.setMainBubbleState(!inMenu ? 9 : 3);
                    mainBubbleView.setEnabled(inMenu);
                    ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(inMenu ? SdkDefaults.errorColor : SdkDefaults.inactiveColor));

                    if (isValid) {
                        secondaryBubbleView.setVisibility(VISIBLE);
                        secondaryBubbleView.setState(2);
                    } else {
                        secondaryBubbleView.setVisibility(GONE);
                    }

                    // A fresh LayoutTransition animates the child visibility changes that follow;
                    // DefaultBubbleState sets it back to null.
                    bubbleLayout.setLayoutTransition(new LayoutTransition());

                    bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureButtonsState(preferredLabelVisibility);
                    if (preferredLabelVisibility == 8 || preferredLabelVisibility == 10) {
                        bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureLevelsState(4);
                    }
                }
            }

            @Override
            public void applyState(@NonNull TrackerLabelLayout labelView) {
                labelView.setHighlighted(isPlain);
                labelView.setVisibility(VISIBLE);
                labelView.setText(labelText.length() > getMaxLabelLength() ? labelText.substring(0, getMaxLabelLength()) : labelText);
            }

            @Override
            public void applyState(@NonNull CloseBubbleView closeBubbleView) {
                // Hidden in power mode whether or not picture-in-picture is on, unlike the layout
                // branch above. Otherwise the close bubble is hidden and reset for 8 or 10, and
                // shown without a reset for any other value.
                boolean powerModeEnabled = ViewUtils2.isPowerModeEnabled();
                if (powerModeEnabled) {
                    closeBubbleView.setVisibility(GONE);
                } else {
                    if (preferredLabelVisibility == 8 || preferredLabelVisibility == 10) {
                        closeBubbleView.setVisibility(GONE);
                        closeBubbleView.reset();
                    } else {
                        closeBubbleView.setVisibility(VISIBLE);
                    }
                }
            }
        };
    }

    /**
     * Skips super in the layout override, so only the main bubble's visibility is forced. The
     * empty action override leaves the action bubble as it was, and the tracker only has its error
     * flag toggled, not its visibility.
     */
    @NonNull
    public static BubbleState createSimpleState(final boolean showError) {
        return new DefaultBubbleState() {

            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                MainBubbleView mainBubble = bubbleLayout.getMainBubbleView();
                mainBubble.setVisibility(VISIBLE);
            }

            @Override
            public void applyState(@NonNull ProgressTrackerView trackerView) {
                if (showError) trackerView.showError();
                else trackerView.clearError();
            }

            @Override
            public void applyState(ActionBubbleView actionBubble) {

            }
        };
    }

    /**
     * isValid picks navigate state 3 with main state 10, versus navigate state 2 with main state
     * 9. When valid, the label is made INVISIBLE and the close bubble is hidden; when invalid,
     * both are shown, except that the close bubble stays hidden in power mode.
     */
    @NonNull
    public static BubbleState createToggleState(final boolean isValid) {
        return new DefaultBubbleState() {

            @Override
            public void applyState(@NonNull final TrackerLabelLayout labelView) {
                labelView.setVisibility(isValid ? INVISIBLE : VISIBLE);
            }

            @Override
            public void applyState(@NonNull final CloseBubbleView closeBubbleView) {
                boolean powerModeEnabled = ViewUtils2.isPowerModeEnabled();
                if (powerModeEnabled || isValid) closeBubbleView.setVisibility(GONE);
                else closeBubbleView.setVisibility(VISIBLE);
                // The reset runs in both branches, so the close bubble is cleared even when it is
                // shown.
                closeBubbleView.reset();
            }

            // Like the static state this skips super, so the layout transition and the navigate
            // bubble's visibility stay as they were.
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                StatusBubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
                NavigateBubbleView navBubbleView = bubbleLayout.getNavigateBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                bubbleLayout.getEditWtBadge().setVisibility(GONE);
                bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureButtonsState(0);
                bubbleLayout.getPreciseCaptureButtonsLayout().setVisibility(GONE);

                int mainBubbleState;
                if (isValid) {
                    navBubbleView.setState(3);
                    mainBubbleState = 10;
                } else {
                    navBubbleView.setState(2);
                    mainBubbleState = 9;
                }
                mainBubbleView.setMainBubbleState(mainBubbleState);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.inactiveColor));

                secondaryBubbleView.setVisibility(VISIBLE);
                secondaryBubbleView.setState(2);
            }
        };
    }

    /**
     * isDottedOutlined picks bubble state 1, otherwise 8. showBadge draws an "!" badge in the
     * error colours on top of the badge that super has hidden; without it the badge stays GONE.
     */
    @NonNull
    public static BubbleState createBadgeState(final boolean showBadge, final boolean isDottedOutlined) {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubble = bubbleLayout.getMainBubbleView();
                mainBubble.setVisibility(VISIBLE);
                ViewUtils2.setBackground(mainBubble, createCircleDrawable(SdkDefaults.neutralColor));
                TextView editWtBadge = bubbleLayout.getEditWtBadge();
                if (isDottedOutlined) {
                    mainBubble.setMainBubbleState(1);
                } else {
                    mainBubble.setMainBubbleState(8);
                }
                if (showBadge) {
                    editWtBadge.setVisibility(VISIBLE);
                    editWtBadge.setTextColor(Color.parseColor(SdkDefaults.errorTextColor));
                    editWtBadge.setTypeface(null, Typeface.BOLD);
                    editWtBadge.setText("!");
                    // Rounded background built the same way as the promotion badge, but filled
                    // with the error background colour.
                    GradientDrawable background = new GradientDrawable();
                    background.setCornerRadius(100);
                    background.setColor(Color.parseColor(SdkDefaults.errorBackgroundColor));
                    editWtBadge.setBackground(background);
                } else {
                    editWtBadge.setVisibility(GONE);
                }
            }
        };
    }

    /**
     * Power mode forces main state 2 on the error colour and hides the status bubble. Otherwise
     * isValid picks state 6, error colour and enabled, versus state 9, inactive colour and
     * disabled.
     */
    @NonNull
    public static BubbleState createTextState(final boolean isValid, @NonNull final String labelText, final boolean isPlain) {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                StatusBubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
                NavigateBubbleView navBubbleView = bubbleLayout.getNavigateBubbleView();
                navBubbleView.setVisibility(VISIBLE);
                navBubbleView.setState(2);

                mainBubbleView.setVisibility(VISIBLE);
                bubbleLayout.getEditWtBadge().setVisibility(GONE);
                // The buttons' state is reset to 0, but their visibility is not set here because
                // super is not called.
                bubbleLayout.getPreciseCaptureButtonsLayout().setPreciseCaptureButtonsState(0);

                boolean powerModeEnabled = ViewUtils2.isPowerModeEnabled();
                if (powerModeEnabled) {
                    mainBubbleView.setMainBubbleState(2);
                    ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.errorColor));
                    secondaryBubbleView.setVisibility(GONE);
                } else {
                    mainBubbleView.setMainBubbleState(isValid ? 6 : 9);
                    ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(isValid ? SdkDefaults.errorColor : SdkDefaults.inactiveColor));
                    mainBubbleView.setEnabled(isValid);

                    secondaryBubbleView.setVisibility(VISIBLE);
                    secondaryBubbleView.setState(2);

                    // Only the non-power-mode branch installs a LayoutTransition; in power mode
                    // the layout keeps whatever transition it had.
                    bubbleLayout.setLayoutTransition(new LayoutTransition());
                }
            }

            @Override
            public void applyState(@NonNull TrackerLabelLayout labelView) {
                labelView.setVisibility(VISIBLE);
                labelView.setHighlighted(isPlain);

                // Text longer than getMaxLabelLength is cut with substring(0, max); with the
                // default of 50, a 51-character label loses its last character.
                labelView.setText(labelText.length() > getMaxLabelLength() ? labelText.substring(0, getMaxLabelLength()) : labelText);
            }

            @Override
            public void applyState(@NonNull CloseBubbleView closeBubbleView) {
                boolean powerModeEnabled = ViewUtils2.isPowerModeEnabled();
                if (powerModeEnabled) {
                    closeBubbleView.setVisibility(GONE);
                } else {
                    closeBubbleView.setVisibility(VISIBLE);
                    // Reset only when the text is invalid; a valid state keeps the close bubble's
                    // current content.
                    if (!isValid) closeBubbleView.reset();
                }
            }
        };
    }

    /**
     * Looks up the current activity and promotion each time it is applied. activePromotion may be
     * null, and then the action bubble and tracker stay hidden as super left them.
     */
    @NonNull
    public static BubbleState createPromotionState(@Nullable final PromotionInfo2 activePromotion) {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(7);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.activeColor));
                Activity activity = AppInspector.getInstance().getCurrentActivity();
                final TextView editWtBadge = bubbleLayout.getEditWtBadge();
                // While the promotions activity is on screen, the edited-steps badge is hidden and
                // nothing else is added.
                if (activity instanceof WMPromotionsActivity) {
                    editWtBadge.setVisibility(GONE);
                } else {
                    WMPromotionObject promo = CampaignManager.getInstance().getCurrentPromotion();
                    // Only a walkthrough whose class is not SWT gets the status bubble in state 4
                    // and the edited-steps badge.
                    if (promo != null && promo.isWalkthrough() && promo.getCls() != PromotionCls.SWT) {
                        StatusBubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();

                        secondaryBubbleView.setVisibility(VISIBLE);
                        secondaryBubbleView.setState(4);

                        // The cast relies on each walkthrough promotion here being a
                        // WalkthroughPromotion. With a count of 0 the badge stays GONE from super;
                        // with 3 it shows "3" in the active colour on a white rounded background.
                        final int count = ((WalkthroughPromotion) promo).countEditedSteps();
                        if (count > 0) {
                            GradientDrawable background = new GradientDrawable();
                            background.setCornerRadius(100);
                            background.setColor(Color.WHITE);
                            editWtBadge.setTextColor(Color.parseColor(SdkDefaults.activeColor));
                            editWtBadge.setBackground(background);
                            editWtBadge.setVisibility(VISIBLE);
                            // The count text is set in a later main-thread message rather than
                            // during this call.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    editWtBadge.setText(String.valueOf(count));
                                }
                            });
                        }
                    }
                }
            }

            @Override
            public void applyState(@NonNull ActionBubbleView actionBubble) {
                super.applyState(actionBubble);
                // An active promotion is handed to the action bubble, which is then shown; an
                // inactive one hides it, and null leaves it hidden by super.
                if (activePromotion != null) {
                    if (activePromotion.isActive()) {
                        actionBubble.setPromotion(activePromotion);
                        actionBubble.show();
                    } else {
                        actionBubble.hide();
                    }
                }
            }

            @Override
            public void applyState(@NonNull ProgressTrackerView tracker) {
                super.applyState(tracker);

                // The tracker is shown and updated only for a current non-SWT walkthrough with a
                // non-null activePromotion; otherwise it stays hidden.
                WMPromotionObject promo = CampaignManager.getInstance().getCurrentPromotion();
                if (promo != null && promo.isWalkthrough() && promo.getCls() != PromotionCls.SWT) {
                    if (activePromotion != null) {
                        tracker.setVisibility(VISIBLE);
                        tracker.update(activePromotion);
                    }
                }
            }
        };
    }

    /**
     * Main bubble state 4 on the neutral colour. The status bubble in state 3 appears only when
     * the current promotion is a walkthrough and activePromotion is non-null, reports
     * isPendingEmpty and is not SWT.
     */
    @NonNull
    public static BubbleState createPromoWalkthroughState(@Nullable final PromotionInfo2 activePromotion) {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(4);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.neutralColor));
                WMPromotionObject promo = CampaignManager.getInstance().getCurrentPromotion();
                if (promo != null && promo.isWalkthrough()) {
                    if (activePromotion != null && activePromotion.isPendingEmpty()
                            && activePromotion.getCls() != PromotionCls.SWT) {
                        StatusBubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();

                        secondaryBubbleView.setVisibility(VISIBLE);
                        secondaryBubbleView.setState(3);
                    }
                }
            }

            @Override
            public void applyState(@NonNull ActionBubbleView actionBubble) {
                super.applyState(actionBubble);
                if (activePromotion != null) {

                    // SWT promotions hide the action bubble even when active.
                    if (activePromotion.isActive() && activePromotion.getCls() != PromotionCls.SWT) {
                        actionBubble.setPromotion(activePromotion);
                        actionBubble.show();
                    } else {
                        actionBubble.hide();
                    }

                }
            }

            @Override
            public void applyState(@NonNull ProgressTrackerView tracker) {
                super.applyState(tracker);
                if (activePromotion != null) {
                    // SWT uses INVISIBLE rather than GONE, so the tracker keeps its space. Other
                    // classes show the tracker, reset it first when isLast is true, then update
                    // it.
                    if (activePromotion.getCls() == PromotionCls.SWT) {
                        tracker.setVisibility(INVISIBLE);
                    } else {
                        tracker.setVisibility(VISIBLE);
                        if (activePromotion.isLast()) {
                            tracker.reset();
                        }
                        tracker.update(activePromotion);
                    }
                }
            }
        };
    }

    /**
     * Main bubble in state 6 on the active colour, with everything else hidden by the default.
     */
    @NonNull
    public static BubbleState createPlainMainState() {
        return new DefaultBubbleState() {
            @Override
            public void applyState(@NonNull BubbleLayout bubbleLayout) {
                super.applyState(bubbleLayout);
                MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
                mainBubbleView.setVisibility(VISIBLE);
                mainBubbleView.setMainBubbleState(6);
                ViewUtils2.setBackground(mainBubbleView, createCircleDrawable(SdkDefaults.activeColor));
            }
        };
    }

    /**
     * Base for every factory result: each applyState overload hides its part, and the layout
     * overload also re-enables the main bubble and drops any LayoutTransition. Subclasses inherit
     * createCircleDrawable, which is why the anonymous states can call it unqualified.
     */
    public static class DefaultBubbleState implements BubbleState {


        @NonNull
        public GradientDrawable createCircleDrawable(final String color) {
            final GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(Color.parseColor(color));
            return gradientDrawable;
        }

        @Override
        public void applyState(@NonNull ActionBubbleView actionBubble) {
            actionBubble.setVisibility(GONE);
        }

        @Override
        public void applyState(@NonNull ProgressTrackerView tracker) {
            tracker.setVisibility(GONE);
        }

        @Override
        public void applyState(@NonNull TrackerLabelLayout labelView) {
            labelView.setVisibility(GONE);
        }

        @Override
        public void applyState(@NonNull CloseBubbleView closeBubbleView) {
            closeBubbleView.setVisibility(GONE);
        }

        @Override
        public void applyState(@NonNull BubbleLayout bubbleLayout) {
            MainBubbleView mainBubbleView = bubbleLayout.getMainBubbleView();
            mainBubbleView.setVisibility(GONE);
            // Re-enabling here undoes the setEnabled(false) of the precise-capture and text states
            // for any later state that calls super.
            mainBubbleView.setEnabled(true);

            StatusBubbleView secondaryBubbleView = bubbleLayout.getSecondaryBubbleView();
            secondaryBubbleView.setVisibility(GONE);

            NavigateBubbleView navBubbleView = bubbleLayout.getNavigateBubbleView();
            navBubbleView.setVisibility(GONE);

            bubbleLayout.getEditWtBadge().setVisibility(GONE);
            bubbleLayout.getPreciseCaptureButtonsLayout().setVisibility(GONE);

            // With no transition, later visibility changes are not animated until some state
            // installs a new one.
            bubbleLayout.setLayoutTransition(null);
        }
    }
}
