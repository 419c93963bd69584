package com.pelsarix.sdk.themeengine;

public final class R {

    public static final class attr {
        public static int buttonCorner = 2130968734;
        public static int buttonHeight = 2130968736;
        public static int disableIconTint = 2130968997;
        public static int typeFont = 2130969956;

        private attr() {
        }
    }

    public static final class color {
        public static int pager_theme_engine_button_disabled = 2131100760;
        public static int pager_theme_engine_control_disabled_light = 2131100761;
        public static int pager_theme_engine_control_normal_light = 2131100762;
        public static int pager_theme_engine_switch_thumb_disabled_light = 2131100763;
        public static int pager_theme_engine_switch_thumb_normal_light = 2131100764;
        public static int pager_theme_engine_switch_track_disabled_light = 2131100765;
        public static int pager_theme_engine_switch_track_normal_light = 2131100766;

        private color() {
        }
    }

    private R() {
    }

    public static final class id {
        public static int light = 2131363541;
        public static int medium = 2131363678;
        public static int regular = 2131364251;

        private id() {
        }
    }

    public static final class string {
        public static int theme_engine_ignore_color_accent = 2132020205;

        private string() {
        }
    }

    public static final class styleable {
        public static int ThemeEngineToolbar_disableIconTint = 0;
        public static int ThemeEngine_Decorator_buttonCorner = 0;
        public static int ThemeEngine_Decorator_buttonHeight = 1;
        public static int ThemeEngine_Decorator_typeFont = 2;
        public static int[] ThemeEngineToolbar = {2130968997};
        public static int[] ThemeEngine_Decorator = {2130968734, 2130968736, 2130969956};

        private styleable() {
        }
    }
}
