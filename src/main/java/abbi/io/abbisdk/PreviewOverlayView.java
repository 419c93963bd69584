/*
 * Draws the preview-mode overlay on top of the base preview view. It switches between an action
 * bar (refresh, stop) and an info panel that shows the current step number and text. The floating
 * button opens a popup for previewing another campaign or changing the language. The constructor
 * builds both views, shows the action bar and binds the button. It also loads the two popup icons
 * in the background into offscreen ImageViews, whose drawables are read each time the popup opens.
 * showPreview and reset choose which view is attached to rootLayout through setPreviewVisibility.
 * updateLayout reapplies the panel's orientation-dependent size.
 */
package abbi.io.abbisdk;

import abbi.io.abbisdk.model.WMPromotionObject;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.PopupMenu;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class PreviewOverlayView extends BasePreviewView {

    /**
     * Created in buildPanelLayout and filled in by setStepAndText.
     */
    @Nullable
    public TextView stepValueView;
    @Nullable
    public TextView textValueView;
    @Nullable
    public View dividerView;
    /**
     * The current popup, kept so that a new tap or hidePreview can dismiss it.
     */
    @Nullable
    public PopupMenu menu;

    /**
     * Only one of panelLayout and actionsView is attached to rootLayout at a time.
     */
    public RelativeLayout panelLayout;
    /**
     * Neither image view is ever put on screen. Their drawables serve as the popup item icons, so
     * if a load has not finished yet, that item shows no icon.
     */
    public ImageView firstImageView;
    public ImageView secondImageView;
    public PreviewActionListener listener;

    /**
     * Host callbacks for the user's overlay choices, beyond those of the base listener.
     */
    public interface PreviewActionListener extends BasePreviewView.Listener {
        void onPreviewAnotherCampaign();

        void onStopPreview();

        void onChangeLanguage();

        void onRefreshCampaign();
    }


    public PreviewOverlayView(@NonNull Context context, @NonNull WMPromotionObject object, PreviewActionListener previewActionListener, boolean isPortraitMode) {
        super(context, object, previewActionListener, isPortraitMode);

        listener = previewActionListener;
        ArrayList<ActionMenu.MenuEntry> dataList = new ArrayList<>();
        // Refresh closes the preview with true and Stop with false; after closing, each one tells
        // the listener if one is set.
        dataList.add(new ActionMenu.MenuEntry("REFRESH CAMPAIGN", ResourcePaths.refreshPreviewPath, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePreview(true);
                if (listener != null) {
                    listener.onRefreshCampaign();
                }
            }
        }));
        dataList.add(new ActionMenu.MenuEntry("STOP PREVIEW", ResourcePaths.exitPreviewPath, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closePreview(false);
                if (listener != null) {
                    listener.onStopPreview();
                }
            }
        }));


        // createActionsView builds the action bar from the two entries above.
        actionsView = createActionsView(context, dataList);

        panelLayout = buildPanelLayout(context);

        // This needs both actionsView and panelLayout to exist, so it must follow their creation.
        // It attaches the action bar and detaches the panel.
        setPreviewVisibility(false);
        bindMenuButton();
        firstImageView = new ImageView(context);
        secondImageView = new ImageView(context);
        //Load first option icon
        BitmapCallback<ImageView> firstIconCallback = new BitmapCallback<ImageView>(firstImageView) {
            @Override
            public void onBitmapLoaded(Bitmap item) {
                final ImageView target = getTarget();

                // The callback holds the view as its target, which can be null by the time the
                // bitmap arrives, so it is checked first.
                if (target != null) {
                    target.setImageBitmap(item);
                }
            }
        };
        // The load runs in the background; the icon shows up only in popups opened after it
        // completes.
        ImageCache.getInstance().loadImage(ResourcePaths.languagePath, firstIconCallback);

        BitmapCallback<ImageView> secondIconCallback = new BitmapCallback<ImageView>(secondImageView) {
            @Override
            public void onBitmapLoaded(Bitmap item) {
                final ImageView target = getTarget();

                if (target != null) {
                    target.setImageBitmap(item);
                }

            }
        };

        ImageCache.getInstance().loadImage(ResourcePaths.previewAnotherPath, secondIconCallback);
    }

    /**
     * Does nothing if the base view has no floating button. Otherwise each tap builds a new popup
     * anchored to the button.
     */
    public final void bindMenuButton() {
        if (floatingButton != null) {

            floatingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(@NonNull final View view) {
                    try {

                        // Dismissing the previous popup keeps repeated taps from stacking popups.
                        if (menu != null) {
                            menu.dismiss();
                        }

                        Context context = getContext();
                        // The popup gets a fresh theme with the AppCompat Light style, so the
                        // AppCompat PopupMenu has the theme attributes it needs even when the host
                        // theme does not supply them.
                        final Resources.Theme theme = context.getResources().newTheme();
                        final int style = R.style.Theme_AppCompat_Light;
                        theme.applyStyle(style, false);
                        final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, theme);
                        menu = new PopupMenu(themeWrapper, view);

                        // Item ids 0 and 1 are the values the click switch below matches on.
                        menu.getMenu().add(Menu.NONE, 0, Menu.NONE, "Preview Another Campaign").setIcon(secondImageView.getDrawable());
                        menu.getMenu().add(Menu.NONE, 1, Menu.NONE, "Change Campaign Language").setIcon(firstImageView.getDrawable());

                        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(@NonNull MenuItem item) {
                                if (listener != null) {
                                    // The preview is hidden before the listener is told. With no
                                    // listener, the click is still consumed but nothing is hidden.
                                    hidePreview();
                                    switch (item.getItemId()) {
                                        case 0:
                                            listener.onPreviewAnotherCampaign();
                                            break;
                                        case 1:
                                            listener.onChangeLanguage();
                                            break;
                                    }
                                }
                                return true;
                            }
                        });

                        // Setting fix to force icon appear
                        if (menu.getMenu() instanceof MenuBuilder) {
                            try {
                                // The public menu API doesn't expose setOptionalIconsVisible, so
                                // it is called by reflection. If that fails, the error is logged
                                // and the popup shows without icons.
                                final Method m = menu.getMenu().getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                                m.setAccessible(true);
                                m.invoke(menu.getMenu(), true);
                            } catch (Exception e) {
                                Logger2.error(e.getMessage());
                            }
                        }

                        // Shows the popup; without an anchor PopupMenu throws, which the catch below logs.
                        menu.show();
                    } catch (Exception e) {
                        // Any failure while building or showing the popup is logged and the tap is
                        // ignored.
                        Logger2.error(unnamed.StringHashUtils.appendMessage(e, new StringBuilder("failed to config menu ")));
                    }
                }
            });

        }
    }

    /**
     * Builds two 24dp rows, "STEP #:" with its value and "TEXT:" with its value, plus a 1dp
     * divider. In landscape the panel is a 240×64dp box centred vertically, 48dp from the right;
     * in portrait it is full width, 72dp high, at the bottom. updateLayout repeats these sizes, so
     * both places must change together.
     */
    @NonNull
    public final RelativeLayout buildPanelLayout(Context context) {
        final RelativeLayout.LayoutParams panelLayoutParams;
        if (isLandscape) {
            panelLayoutParams = new RelativeLayout.LayoutParams(ViewUtils2.dpToPx(240), ViewUtils2.dpToPx(64));
            panelLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            panelLayoutParams.rightMargin = ViewUtils2.dpToPx(48);
        } else {
            panelLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(72));
            panelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }

        panelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        RelativeLayout panelL = new RelativeLayout(context);
        panelL.setLayoutParams(panelLayoutParams);


        RelativeLayout stepLayout_ = new RelativeLayout(context);
        RelativeLayout textLayout_ = new RelativeLayout(context);
        TextView titleStep_ = new TextView(context);
        titleStep_.setText("STEP #:");
        titleStep_.setTextColor(Color.parseColor("#aabed2"));
        titleStep_.setTextSize(13);
        // Labels get ids from the running nextViewId counter so the value views can be placed
        // RIGHT_OF them.
        titleStep_.setId(nextViewId++);
        final int step_id_ = titleStep_.getId();

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewUtils2.dpToPx(80), RelativeLayout.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        titleParams.leftMargin = ViewUtils2.dpToPx(16);
        stepLayout_.addView(titleStep_, titleParams);

        TextView textStep_ = new TextView(context);
        textStep_.setText("TEXT:");
        textStep_.setTextColor(Color.parseColor("#aabed2"));
        textStep_.setTextSize(13);
        textStep_.setId(nextViewId++);
        final int text_id_ = textStep_.getId();
        // One LayoutParams object serves both labels; each sits in its own row layout, 80dp wide
        // with a 16dp left margin.
        textLayout_.addView(textStep_, titleParams);


        stepValueView = new TextView(context);
        stepValueView.setTextColor(Color.parseColor("#202225"));
        stepValueView.setTextSize(15);

        RelativeLayout.LayoutParams stepValueParams = new RelativeLayout.LayoutParams(ViewUtils2.dpToPx(200), RelativeLayout.LayoutParams.MATCH_PARENT);
        stepValueParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // The value starts at the label's right edge: 16dp margin + 80dp width = 96dp in from the
        // row's left.
        stepValueParams.addRule(RelativeLayout.RIGHT_OF, step_id_);
        stepLayout_.addView(stepValueView, stepValueParams);


        textValueView = new TextView(context);
        textValueView.setTextColor(Color.parseColor("#202225"));
        textValueView.setTextSize(15);

        RelativeLayout.LayoutParams textValueParams = new RelativeLayout.LayoutParams(ViewUtils2.dpToPx(200), RelativeLayout.LayoutParams.MATCH_PARENT);
        textValueParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        textValueParams.addRule(RelativeLayout.RIGHT_OF, text_id_);
        textLayout_.addView(textValueView, textValueParams);


        RelativeLayout.LayoutParams headerRowParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(24));
        headerRowParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        headerRowParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        panelL.addView(stepLayout_, headerRowParam);
        // The id must be set before the getId call below. Otherwise the BELOW rule would get NO_ID
        // and the text row would overlap the step row.
        stepLayout_.setId(nextViewId++);

        RelativeLayout.LayoutParams footerRowParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(24));
        footerRowParam.addRule(RelativeLayout.BELOW, stepLayout_.getId());
        footerRowParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The rows cover 0–24dp and 32–56dp, which fits the 64dp landscape and 72dp portrait panel
        // heights.
        footerRowParam.topMargin = ViewUtils2.dpToPx(8);
        panelL.addView(textLayout_, footerRowParam);

        dividerView = new View(context);
        dividerView.setBackgroundColor(Color.parseColor("#7f7f7f"));

        RelativeLayout.LayoutParams firstDividerParams = new RelativeLayout.LayoutParams(ViewUtils2.dpToPx(1), RelativeLayout.LayoutParams.MATCH_PARENT);
        firstDividerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        firstDividerParams.addRule(RelativeLayout.CENTER_VERTICAL);

        panelL.addView(dividerView, firstDividerParams);
        // The divider sits at the panel's left edge and shows only in landscape.
        dividerView.setVisibility(isLandscape ? View.VISIBLE : View.INVISIBLE);
        return panelL;
    }

    /**
     * Does nothing until the panel exists. The step is printed as a plain decimal.
     */
    public final void setStepAndText(int step, String text) {
        if (panelLayout != null) {
            if (stepValueView != null) {
                stepValueView.setText(String.format("%d", step));
            }
            if (textValueView != null) {
                textValueView.setText(text);
            }
        }
    }


    /**
     * The panel shows only when step isn't -1 and text is non-null; for example (3, "Tap here")
     * shows "3" and that text. Any other input switches back to the action bar and leaves the old
     * values in place.
     */
    @Override
    public void showPreview(int step, @Nullable String text) {
        boolean visible = false;
        if (step != -1) {
            if (text != null) {
                visible = true;
                setStepAndText(step, text);
            }
        }
        setPreviewVisibility(visible);
    }

    @Override
    public int getPreviewType() {
        return 0;
    }

    @Override
    @NonNull
    public String getMainTitle() {
        return "PREVIEWING";
    }

    /**
     * Detaches the view to hide from whatever parent it has, then adds the view to show only if it
     * has no parent. This keeps repeated calls from adding a view twice, which ViewGroup.addView
     * would reject. The floating button is hidden while the panel is up.
     */
    public final void setPreviewVisibility(boolean show) {
        View visibleView, hiddenView;
        if (show) {
            visibleView = panelLayout;
            hiddenView = actionsView;
        } else {
            visibleView = actionsView;
            hiddenView = panelLayout;
        }

        // remove
        if (hiddenView != null) {
            final ViewParent parent1 = hiddenView.getParent();
            if (parent1 != null) {
                ((ViewGroup) parent1).removeView(hiddenView);
            }
        }

        // add
        if (rootLayout != null) {
            if (visibleView != null) {
                final ViewParent parent = visibleView.getParent();
                if (parent == null) {
                    // Adding without params keeps the view's own params, so the panel keeps the
                    // size set in buildPanelLayout or updateLayout.
                    rootLayout.addView(visibleView);
                }
            }
        }

        // hide-show floating button
        if (floatingButton != null) {
            floatingButton.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * The indicator is an oval filled with SdkDefaults.indicatorColor, with the preview icon
     * loaded into it and centred inside.
     */
    @Override
    @NonNull
    public ImageView createIndicatorView(Context context) {
        ImageView indicator;
        indicator = new ImageView(context);
        ButtonFactory.loadImageInto(ViewUtils2.dpToPx(1), ResourcePaths.previewWtPath, indicator);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(Color.parseColor(SdkDefaults.indicatorColor));
        ViewUtils2.setBackground(indicator, gradientDrawable);
        indicator.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return indicator;
    }

    /**
     * Rebuilds the panel params with the same values as buildPanelLayout, using the current
     * isLandscape, and updates the divider's visibility to match.
     */
    @Override
    public void updateLayout() {
        super.updateLayout();

        if (panelLayout != null) {
            final RelativeLayout.LayoutParams panelLayoutParams;
            if (isLandscape) {
                panelLayoutParams = new RelativeLayout.LayoutParams(ViewUtils2.dpToPx(240), ViewUtils2.dpToPx(64));
                panelLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                panelLayoutParams.rightMargin = ViewUtils2.dpToPx(48);
            } else {
                panelLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils2.dpToPx(72));
                panelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            }

            panelLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            panelLayout.setLayoutParams(panelLayoutParams);
        }

        if (dividerView != null) {
            dividerView.setVisibility(isLandscape ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void updatePosition(@Nullable Point point) {
        super.updatePosition(point);
    }

    /**
     * After the base reset, the overlay returns to the action bar.
     */
    @Override
    public void reset() {
        super.reset();
        setPreviewVisibility(false);
    }

    /**
     * Closes through the base with false and also dismisses any open popup, so no menu is left
     * behind.
     */
    @Override
    public void hidePreview() {
        super.closePreview(false);

        if (menu != null) {
            menu.dismiss();
        }
    }
}
