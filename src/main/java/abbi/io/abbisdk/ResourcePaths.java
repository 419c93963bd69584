/*
 * Holds the addresses of the image assets used by the SDK's UI, each built by appending a file
 * name to one of two base URLs read from ApiClient. Every field is computed once, when the class
 * is first initialized, and never changes afterwards, so the two ApiClient getters must already
 * return their final values by then. Initialization runs top to bottom: the two bases, the names
 * directly under imageDir, the android-folder images, and finally the static block. That block
 * calls ViewUtils2.init() and then fills the three remaining navigation paths.
 */
package abbi.io.abbisdk;

public class ResourcePaths {

    /**
     * Base for the later group of assets, from ratePathFormat onward. It is declared before every
     * field that uses it because a static field cannot be read by simple name in an initializer
     * written before its declaration.
     */
    public static final String baseDir = ApiClient.getAssetsUrl();
    /**
     * Base for the names appended directly below and for the android-folder icons up to
     * COLLAPSED_ICON.
     */
    public static final String imageDir = ApiClient.getSdkAssetsUrl();

    /**
     * Names are appended with no separator, so these paths contain one before the file name only
     * if imageDir ends with one; the result is imageDir immediately followed by walkme_logo.png.
     */
    public static final String walkmeLogoPath = imageDir + "walkme_logo.png";
    public static final String captureElementPath = imageDir + "capture_element.png";
    public static final String previewIconPath = imageDir + "preview_icon.png";
    public static final String simulateIconPath = imageDir + "simulate_icon.png";
    public static final String checkmarkPath = imageDir + "checkmark.png";
    public static final String airplaneBluePath = imageDir + "airplane-blue.png";
    public static final String airplaneWhitePath = imageDir + "airplane-white.png";
    public static final String arrowBackPath = imageDir + "arrow-back.png";
    public static final String searchIconPath = imageDir + "search-icon.png";


    /**
     * Each android-folder path joins "android/" with a name that starts with "/", so the result
     * has two slashes, for example imageDir followed by android//walkme_logo_title.png.
     */
    public static final String walkmeLogoTitlePath = imageDir + "android/" + "/walkme_logo_title.png";
    public static final String closePath = imageDir + "android/" + "/close.png";
    public static final String editPath = imageDir + "android/" + "/edit.png";
    /**
     * Declared without a value and assigned in the static block at the end; a static final may do
     * this only because that block assigns each of the three exactly once.
     */
    public static final String navigatePath;
    public static final String navigatingPwmPath;
    public static final String capturingPwmPath;
    public static final String infoPath = imageDir + "android/" + "/info.png";
    public static final String capturePlusPath = imageDir + "android/" + "/capture_plus.png";
    public static final String elementStatePath = imageDir + "android/" + "/element_state.png";
    public static final String visiblePath = imageDir + "android/" + "/visible.png";
    public static final String invisiblePath = imageDir + "android/" + "/invisible.png";
    public static final String captureRegionMarkerPath = imageDir + "android/" + "/capture_region_marker.png";
    public static final String captureRegionExpandPath = imageDir + "android/" + "/capture_region_expand.png";
    public static final String captureRegionNarrowPath = imageDir + "android/" + "/capture_region_narrow.png";
    public static final String cancelWhitePath = imageDir + "android/" + "/cancel_white.png";
    public static final String preciseIconActivePath = imageDir + "android/" + "/precise_icon_active.png";
    public static final String preciseIconInactivePath = imageDir + "android/" + "/precise_icon_inactive.png";
    public static final String captureRegionCancelPath = imageDir + "android/" + "/capture_region_cancel.png";
    public static final String captureRegionConfirmPath = imageDir + "android/" + "/capture_region_confirm.png";
    public static final String stopCapturePath = imageDir + "android/" + "/stop_capture.png";
    public static final String dockUpPath = imageDir + "android/" + "/dock_up.png";
    public static final String dockDownPath = imageDir + "android/" + "/dock_down.png";
    public static final String launcherPath = imageDir + "android/" + "/launcher.png";
    public static final String shoutoutPath = imageDir + "android/" + "/shoutout.png";
    public static final String surveyPath = imageDir + "android/" + "/survey.png";
    public static final String walkthruPath = imageDir + "android/" + "/walkthru.png";
    public static final String smartWalkthruPath = imageDir + "android/" + "/smart_walkthru.png";
    public static final String icFilterListPath = imageDir + "android/" + "/ic_filter_list.png";
    public static final String icFilterListActivePath = imageDir + "android/" + "/ic_filter_list_active.png";
    public static final String bubbleImage = imageDir + "android/" + "/bubble.png";
    public static final String loadingImage = imageDir + "android/" + "/loading.png";
    public static final String EXPANDED_ICON = imageDir + "android/" + "/expanded.png";
    public static final String COLLAPSED_ICON = imageDir + "android/" + "/collapsed.png";
    /**
     * This is a String.format pattern rather than a finished path: String.format(ratePathFormat,
     * 3) gives baseDir followed by android//rate_3.png. rateFillPathFormat works the same way.
     */
    public static final String ratePathFormat = baseDir + "android/" + "/rate_%d.png";
    public static final String rateFillPathFormat = baseDir + "android/" + "/rate_fill_%d.png";
    /**
     * Sits directly under baseDir, outside the android folder, unlike the paths around it.
     */
    public static final String xClosePath = baseDir + "Xclose.png";
    public static final String splitOutlinedPath = baseDir + "android/" + "/split_outlined.png";
    public static final String wtAutoStepPath = baseDir + "android/" + "/wt_auto_step.png";
    public static final String wtCapturePendingStepPath = baseDir + "android/" + "/wt_capture_pending_step.png";
    public static final String wtPendingStepPath = baseDir + "android/" + "/wt_pending_step.png";
    public static final String wtPopupStepPath = baseDir + "android/" + "/wt_popup_step.png";
    public static final String wtRecaptureStepPath = baseDir + "android/" + "/wt_recapture_step.png";
    public static final String wtStepPath = baseDir + "android/" + "/wt_step.png";
    public static final String wtWaitforStepPath = baseDir + "android/" + "/wt_waitfor_step.png";
    public static final String wtWdataStepPath = baseDir + "android/" + "/wt_wdata_step.png";
    public static final String gotoStepPath = baseDir + "android/" + "/goto_step.png";
    public static final String wtActionStepPath = baseDir + "android/" + "/wt_action_step.png";
    public static final String exitPreviewPath = baseDir + "android/" + "/exit_preview.png";
    public static final String refreshPreviewPath = baseDir + "android/" + "/refresh_preview.png";
    public static final String languagePath = baseDir + "android/" + "/language.png";
    public static final String previewAnotherPath = baseDir + "android/" + "/preview_another.png";
    public static final String pwmMorePath = baseDir + "android/" + "/pwm_more.png";
    public static final String discardEditsPath = baseDir + "android/" + "/discard_edits.png";
    public static final String saveEditsPath = baseDir + "android/" + "/save_edits.png";
    public static final String editWtPath = baseDir + "android/" + "/edit_wt.png";
    public static final String previewWtPath = baseDir + "android/" + "/preview_wt.png";
    public static final String appInfoPath = baseDir + "android/" + "/app_info.png";
    public static final String exitPowermodePath = baseDir + "android/" + "/exit_powermode.png";
    public static final String capturePath = baseDir + "android/" + "/capture.png";
    public static final String capturedItemsPath = baseDir + "android/" + "/captured_items.png";
    public static final String previewPath = baseDir + "android/" + "/preview.png";
    public static final String simulatePath = baseDir + "android/" + "/simulate.png";


    /**
     * Each name in this group has a matching _bg entry, giving a foreground path and a background
     * path for each kind.
     */
    public static final String connectedLauncherPath = baseDir + "android/" + "/connected_launcher.png";
    public static final String connectedShoutoutPath = baseDir + "android/" + "/connected_shoutout.png";
    public static final String connectedSurveyPath = baseDir + "android/" + "/connected_survey.png";
    public static final String connectedSwtPath = baseDir + "android/" + "/connected_swt.png";
    public static final String connectedWtPath = baseDir + "android/" + "/connected_wt.png";
    public static final String connectedShoutoutBgPath = baseDir + "android/" + "/connected_shoutout_bg.png";
    public static final String connectedWtBgPath = baseDir + "android/" + "/connected_wt_bg.png";
    public static final String connectedSwtBgPath = baseDir + "android/" + "/connected_swt_bg.png";
    public static final String connectedSurveyBgPath = baseDir + "android/" + "/connected_survey_bg.png";
    public static final String connectedLauncherBgPath = baseDir + "android/" + "/connected_launcher_bg.png";

    // Runs after all other paths are set
    static {
        // ViewUtils2.init() runs while this class is still initializing. If it reads navigatePath,
        // navigatingPwmPath or capturingPwmPath it gets null, because those are assigned only
        // after it returns; every field declared above is already set at that point.
        ViewUtils2.init();
        // These three use baseDir, although they are declared among fields built from imageDir.
        navigatePath = baseDir + "android/" + "/navigate.png";
        navigatingPwmPath = baseDir + "android/" + "/navigating_pwm.png";
        capturingPwmPath = baseDir + "android/" + "/capturing_pwm.png";
    }

}
