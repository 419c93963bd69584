/*
 * Holds one process-wide theme configuration, built once by create and read through get. create
 * runs the builder lambda into a ThemeEngineBuildHelper. For each of the four preference groups it
 * then resets the group, applies the matching lambda if there is one, saves it and stores it on a
 * new engine. It then registers five built-in decorators and publishes the engine. The property
 * getters read straight from those stored groups, and tintSystemUi uses them to colour an
 * activity's status bar, navigation bar and toolbar overflow icon while enabled is true.
 */
package com.pelsarix.sdk.themeengine

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorInt
import com.pelsarix.sdk.themeengine.decorators.ThemeEngineAutoCompleteTextViewFontDecorator
import com.pelsarix.sdk.themeengine.decorators.ThemeEngineButtonsDecorator
import com.pelsarix.sdk.themeengine.decorators.ThemeEngineChipFontDecorator
import com.pelsarix.sdk.themeengine.decorators.ThemeEngineDecorator
import com.pelsarix.sdk.themeengine.decorators.ThemeEngineTextColorDecorator
import com.pelsarix.sdk.themeengine.decorators.ThemeEngineTextViewFontDecorator
import com.pelsarix.sdk.themeengine.helpers.isColorLight
import com.pelsarix.sdk.themeengine.helpers.setNavigationBarColor
import com.pelsarix.sdk.themeengine.helpers.setNavigationBarIconsDark
import com.pelsarix.sdk.themeengine.helpers.setNavigationBarIconsLight
import com.pelsarix.sdk.themeengine.helpers.setStatusBarColor
import com.pelsarix.sdk.themeengine.helpers.setStatusBarIconsDark
import com.pelsarix.sdk.themeengine.helpers.setStatusBarIconsLight
import com.pelsarix.sdk.themeengine.helpers.setToolbarOverflowIconColor
import com.pelsarix.sdk.themeengine.preferences.NavBar
import com.pelsarix.sdk.themeengine.preferences.StatusBar
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineButtonPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineColorPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineFontPrefs
import com.pelsarix.sdk.themeengine.preferences.ThemeEngineSystemUiPrefs

class ThemeEngine {

    /**
     * These four holders are assigned only inside create. On an engine made by the bare
     * constructor, any getter below throws UninitializedPropertyAccessException, as lateinit does.
     */
    private lateinit var themeEngineColorPrefs: ThemeEngineColorPrefs
    private lateinit var themeEngineSystemUiPrefs: ThemeEngineSystemUiPrefs
    private lateinit var themeEngineFontPrefs: ThemeEngineFontPrefs
    private lateinit var themeEngineButtonPrefs: ThemeEngineButtonPrefs

    /**
     * Both lists live on the singleton. The add methods append without removing duplicates, and
     * create seeds decorators with five built-ins, so custom decorators come after them in list
     * order.
     */
    internal val delegates = mutableListOf<ThemeEngineViewInflaterDelegate>()
    internal val decorators = mutableListOf<ThemeEngineDecorator>()

    /**
     * Only tintSystemUi checks this here; when it is false that method changes nothing.
     */
    var enabled = true

    /**
     * Each colour getter passes through to the stored color prefs and is nullable exactly as the
     * prefs property is.
     */
    val colorPrimary: Int?
        @ColorInt
        @Suppress("ConstantConditionIf")
        get() = themeEngineColorPrefs.colorPrimary

    val colorAccent: Int?
        @ColorInt
        @Suppress("ConstantConditionIf")
        get() = themeEngineColorPrefs.colorAccent

    val toolbarBackgroundColor: Int?
        @ColorInt
        @Suppress("ConstantConditionIf")
        get() = themeEngineColorPrefs.toolbarBackgroundColor

    val toolbarIconsColor: Int?
        @ColorInt
        @Suppress("ConstantConditionIf")
        get() = themeEngineColorPrefs.toolbarIconsColor

    val toolbarTitleColor: Int?
        @ColorInt
        @Suppress("ConstantConditionIf")
        get() = themeEngineColorPrefs.toolbarTitleColor

    /**
     * The system bar getters return the whole bar setting, colour and optional icon darkness,
     * which tintSystemUi reads together.
     */
    val statusBar: StatusBar?
        @Suppress("ConstantConditionIf")
        get() = themeEngineSystemUiPrefs.statusBar

    val navigationBar: NavBar?
        @Suppress("ConstantConditionIf")
        get() = themeEngineSystemUiPrefs.navigationBar

    val regularFontName: String?
        @Suppress("ConstantConditionIf")
        get() = themeEngineFontPrefs.regularFont

    val mediumFontName: String?
        @Suppress("ConstantConditionIf")
        get() = themeEngineFontPrefs.mediumFont

    val lightFontName: String?
        @Suppress("ConstantConditionIf")
        get() = themeEngineFontPrefs.lightFont

    val buttonCornerRadius: Float?
        @Suppress("ConstantConditionIf")
        get() = themeEngineButtonPrefs.cornerRadius

    val buttonHeight: Float?
        @Suppress("ConstantConditionIf")
        get() = themeEngineButtonPrefs.height

    companion object {
        /**
         * Each create call replaces this wholesale, so delegates or decorators added to an earlier
         * engine do not carry over.
         */
        private var instance: ThemeEngine? = null

        /**
         * Add custom ThemeEngine view inflater delegates.
         */
        @JvmStatic
        fun addCustomDelegates(vararg delegates: ThemeEngineViewInflaterDelegate) {
            get().delegates.addAll(delegates)
        }

        /**
         * Add custom ThemeEngine view decorators.
         */
        @JvmStatic
        fun addDecorators(vararg decorators: ThemeEngineDecorator) {
            get().decorators.addAll(decorators)
        }

        /**
         * Create the ThemeEngine instance.
         *
         * Must be called before [get] is used.
         *
         */
        fun create(context: Context, builder: (ThemeEngineBuildHelper.() -> Unit)) {

            // The builder only fills the helper's optional lambdas; no preference is touched until
            // the blocks below run.
            val helper = ThemeEngineBuildHelper().apply(builder)
            val engine = ThemeEngine()

            // Resetting first drops values persisted by an earlier create. If helper.colors is
            // null, the reset defaults are what get saved. The saved object itself then becomes
            // the engine's live source.
            ThemeEngineColorPrefs(context)
                .also { it.reset() }
                .apply {
                    helper.colors?.invoke(this)
                }
                .also {
                    it.save()
                }
                .run {
                    engine.themeEngineColorPrefs = this
                }

            // Same reset, apply, save and assign order as above, for the system bar settings.
            ThemeEngineSystemUiPrefs(context)
                .also { it.reset() }
                .apply {
                    helper.systemUiColors?.invoke(this)
                }
                .also {
                    it.save()
                }
                .run {
                    engine.themeEngineSystemUiPrefs = this
                }

            ThemeEngineFontPrefs(context)
                .also { it.reset() }
                .apply {
                    helper.fonts?.invoke(this)
                }
                .also {
                    it.save()
                }
                .run {
                    engine.themeEngineFontPrefs = this
                }

            // Same sequence for the button settings; the order of the four groups does not matter,
            // since none reads another.
            ThemeEngineButtonPrefs(context)
                .also { it.reset() }
                .apply {
                    helper.buttons?.invoke(this)
                }
                .also {
                    it.save()
                }
                .run {
                    engine.themeEngineButtonPrefs = this
                }

            // Built-ins are added on every create, into the new engine's empty list.
            engine.decorators.add(ThemeEngineTextViewFontDecorator())
            engine.decorators.add(ThemeEngineAutoCompleteTextViewFontDecorator())
            engine.decorators.add(ThemeEngineButtonsDecorator())
            engine.decorators.add(ThemeEngineChipFontDecorator())
            engine.decorators.add(ThemeEngineTextColorDecorator())

            // Assigned last, so get() keeps returning the previous engine, or throwing, until
            // every field of this one is set.
            instance = engine
        }

        /**
         * The main ThemeEngine instance.
         *
         */
        @JvmStatic
        fun get(): ThemeEngine =
            instance ?: throw IllegalStateException("Please call ColorEngine.create() before")

        /**
         * Check if the [ThemeEngine] instance was created.
         *
         * @return `true` if instance is `null`, `false` otherwise.
         */
        @JvmStatic
        fun instanceIsNull(): Boolean = instance == null

        /**
         * Tint Status, Navigation Bar and Toolbar will automatically be colored
         * depending on colour brightness.
         */
        @JvmStatic
        fun tintSystemUi(activity: Activity) {
            // Throws IllegalStateException when create has not run yet.
            val engine = get()
            if (engine.enabled) {
                engine.statusBar?.let {
                    activity.setStatusBarColor(it.color)
                    // An explicit iconsDark wins. When it is null, a colour that isColorLight
                    // judges light gets dark icons, and any other colour gets light icons.
                    if (it.iconsDark ?: it.color.isColorLight) {
                        activity.setStatusBarIconsDark()
                    } else {
                        activity.setStatusBarIconsLight()
                    }
                }
                engine.navigationBar?.let {
                    // With only a navigation bar configured, the status bar icons are still forced
                    // dark.
                    if (engine.statusBar == null) {
                        activity.setStatusBarIconsDark()
                    }
                    activity.setNavigationBarColor(it.color)
                    if (it.iconsDark ?: it.color.isColorLight) {
                        activity.setNavigationBarIconsDark()
                    } else {
                        activity.setNavigationBarIconsLight()
                    }
                }
                // Only the overflow icon is tinted here; the toolbar title and background colours
                // are not used by this method.
                engine.toolbarIconsColor?.let {
                    activity.setToolbarOverflowIconColor(it)
                }
            }
        }
    }
}
