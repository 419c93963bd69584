/*
 * Holds shared defaults: a version string, spacing sizes converted to pixels, a palette of hex
 * colour strings, role names that reuse palette entries, and a dialog theme resource. Every field
 * is public and static, so any class reads them directly, and all but the final ones can be
 * reassigned at run time. Static initializers run once, in declaration order, when the class is
 * first used, so each alias is declared after the palette entry it reads.
 */
package abbi.io.abbisdk;

import android.graphics.Color;

public class SdkDefaults {
    public static String sdkVersion = "1.4.2";

    /**
     * These conversions run once, at class initialization, through ViewUtils2.dpToPx; the stored
     * pixel values do not follow later changes to whatever that method reads.
     */
    public static int spacingSmall = ViewUtils2.dpToPx(4);
    public static int spacingMedium = ViewUtils2.dpToPx(8);
    public static int spacingLarge = ViewUtils2.dpToPx(16);
    /**
     * Kept as a plain 15 and not passed through dpToPx, unlike the spacing values above.
     */
    public static int cornerRadius = 15;

    public static String primaryColor = "#338FFC";
    public static String accentColor = "#d64518";
    public static String textColor = "#222222";
    public static String borderColor = "#c0c6d5";

    public static String secondaryTextColor = "#888888";
    public static String errorColor = "#EF5350";

    // Semi-transparent black
    public static final int scrimColor = Color.argb(200, 0, 0, 0);

    // Colors
    public static String successColor = "#FF00B768";
    public static String accentPink = "#be6e96";
    public static String pinkHighlight = "#FFFF76A7";
    public static String dividerColor = "#E5E5E5";
    public static String linkColor = "#FF0062D8";
    public static String infoColor = "#FF0084FF";
    public static String disabledColor = "#cccccc";
    public static String tintBlue = "#FF0078FF";
    public static String overlayColor = "#82333333";
    public static String darkTextColor = "#FF333333";
    public static String shadowColor = "#4D000000";
    public static String lightOverlayColor = "#f0ffffff";
    public static String warningColor = "#ff0960";
    public static String charcoalColor = "#FF3B3B3B";
    public static String grayColor = "#FF939393";
    public static String pinkAccent = "#FF7BB0";
    public static String yellowColor = "#FFEF00";
    public static String mintColor = "#FF1CD986";
    public static String navyColor = "#0006ee";
    public static String plumColor = "#FF6B0B3E";
    public static String whiteColor = "#FFFFFF";
    public static String amberColor = "#FFE235";
    public static String darkGray = "#313131";
    public static String deepBlue = "#FF0058CB";

    // Named uses of the palette above
    public static String ACCENT_COLOR = accentColor;
    /**
     * Each alias copies the palette string at class initialization, so reassigning a palette field
     * afterwards leaves the aliases unchanged; for example, setting primaryColor later does not
     * change toolbarColor or checkedColor.
     */
    public static String primaryTextColor = textColor;
    public static String titleTextColor = darkTextColor;
    public static String typeTextColor = secondaryTextColor;
    public static String primaryText = textColor;
    public static String secondaryText = secondaryTextColor;
    public static String accent = accentColor;
    public static String statusBarColor = deepBlue;
    public static String toolbarColor = primaryColor;
    public static String tabTextColor = whiteColor;
    public static String tabIndicatorColor = whiteColor;
    public static String checkedColor = primaryColor;
    public static String uncheckedColor = grayColor;
    public static String showButtonTextColor = linkColor;
    public static String positiveButtonColor = linkColor;
    public static String negativeButtonColor = grayColor;
    public static String defaultColor = borderColor;
    public static String highlightColor = pinkHighlight;
    public static String indicatorColor = accentColor;

    // Status bubble and walk-through tracker colours
    public static String activeColor = successColor;
    /**
     * Several roles share one source (successColor feeds activeColor, smileColor and
     * CURRENT_STEP_ACTIVE), yet each holds its own copy after initialization.
     */
    public static String inactiveColor = grayColor;
    public static String neutralColor = primaryColor;
    public static String errorTextColor = whiteColor;
    public static String errorBackgroundColor = errorColor;
    public static String smileColor = successColor;
    public static String circleColor = primaryColor;
    public static String loadingColor = disabledColor;
    public static String FOREGROUND = darkTextColor;
    public static String ICON = charcoalColor;
    public static String HIGHLIGHT = pinkAccent;
    public static String CURRENT_STEP_DEFAULT = tintBlue;
    public static String CURRENT_STEP_ACTIVE = successColor;
    public static String CELL_BACKGROUND = lightOverlayColor;
    public static String CELL_BACKGROUND_ACTIVE = infoColor;
    public static String STATE_ONE_COLOR = amberColor;
    public static String STATE_TWO_COLOR = warningColor;

    /**
     * Both constants hold the same style resource id; being final ints, they cannot be reassigned
     * like the colour strings.
     */
    public static final int themeStyle = R.style.Theme_AppCompat_Light_Dialog_Alert;
    public static final int dialogTheme = themeStyle;
}
