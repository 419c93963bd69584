/*
 * Adapts static configuration helpers to the Kotlin Function1 interface, so a stored target and a
 * kind number decide which helper receives the argument passed to invoke. Kinds 0 to 4 apply one
 * theme-engine preference type or build helper to a PagerUITheme. Any other kind hands an Integer
 * and a ChatListView to ChatListView.isHeaderPosition.
 */
package com.pelsarix.sdk;

import com.pelsarix.sdk.themeengine.ThemeEngineBuildHelper;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineButtonPrefs;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineColorPrefs;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineFontPrefs;
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineSystemUiPrefs;

import kotlin.jvm.functions.Function1;

public final class PagerThemeFunction implements Function1 {
    public final int kind;
    /**
     * Declared as Object because it holds a PagerUITheme for kinds 0 to 4 and a ChatListView for
     * every other kind; a mismatch fails at the cast in invoke.
     */
    public final Object theme;

    public PagerThemeFunction(Object theme, int i) {
        this.kind = i;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        Object theme = this.theme;
        switch (i) {
            case 0:
                return Pager.configureColorPrefs((PagerUITheme) theme, (ThemeEngineColorPrefs) value);
            case 1:
                return Pager.configureSystemUiPrefs((PagerUITheme) theme, (ThemeEngineSystemUiPrefs) value);
            case 2:
                return Pager.configureFontPrefs((PagerUITheme) theme, (ThemeEngineFontPrefs) value);
            case 3:
                return Pager.configureButtonPrefs((PagerUITheme) theme, (ThemeEngineButtonPrefs) value);
            case 4:
                return Pager.configureBuildHelper((PagerUITheme) theme, (ThemeEngineBuildHelper) value);
            default:
                return ChatListView.isHeaderPosition((ChatListView) theme, (Integer) value);
        }
    }
}
