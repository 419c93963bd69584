package com.talderia.platform;

public final class R {

  private R() {}

  public static final class attr {

    public static int mpmAppDefaultWindowBars = 2130969516;

    public static int mpmAppErrorAlertDescription = 2130969517;

    public static int mpmAppErrorAlertTitle = 2130969518;

    public static int mpmAppPrimaryColor = 2130969519;

    public static int mpmAppPrimaryTextColor = 2130969520;

    public static int mpmAppSecondaryColor = 2130969521;

    public static int mpmAppSecondaryTextColor = 2130969522;

    public static int mpmAppTextLabelLargeLink = 2130969523;

    public static int mpmAppTextSubtitleWhite = 2130969524;

    private attr() {}
  }

  public static final class color {

    public static int black = 2131099793;

    public static int color_003264 = 2131099818;

    public static int color_0043C5 = 2131099820;

    public static int color_090A0B = 2131099831;

    public static int color_0F61FD = 2131099833;

    public static int color_1D192B = 2131099841;

    public static int color_1D1B20 = 2131099842;

    public static int color_49454F = 2131099856;

    public static int color_75747E = 2131099870;

    public static int color_7C4DFF = 2131099874;

    public static int color_7FC0C0C0 = 2131099875;

    public static int color_80dff2dd = 2131099878;

    public static int color_828282 = 2131099879;

    public static int color_938F99 = 2131099883;

    public static int color_ABCAE9 = 2131099885;

    public static int color_B1E4E3 = 2131099887;

    public static int color_D9E1E9 = 2131099895;

    public static int color_DEE2F8 = 2131099900;

    public static int color_E5ECF3 = 2131099905;

    public static int color_E6E0E9 = 2131099907;

    public static int color_EFF2F7 = 2131099913;

    public static int color_F4E9DC = 2131099917;

    public static int color_FFADAD = 2131099921;

    public static int color_ff0000 = 2131099954;

    public static int color_ff6131 = 2131099956;

    public static int img_color = 2131100039;

    public static int mpmAppBlackColor = 2131100642;

    public static int mpmAppColor_00468C = 2131100643;

    public static int mpmAppColor_1568B2 = 2131100644;

    public static int mpmAppColor_164989 = 2131100645;

    public static int mpmAppColor_18488B = 2131100646;

    public static int mpmAppColor_FF6131 = 2131100647;

    public static int mpmAppColor_FFADAD = 2131100648;

    public static int mpmAppDialogBackground = 2131100649;

    public static int mpmAppErrorBackground = 2131100650;

    public static int mpmAppErrorColor = 2131100651;

    public static int mpmAppHintTextColor = 2131100652;

    public static int mpmAppOTPDefaultBorderColor = 2131100653;

    public static int mpmAppOTPErrorColor = 2131100654;

    public static int mpmAppPrimaryColor = 2131100655;

    public static int mpmAppPrimaryTextColor = 2131100656;

    public static int mpmAppSecondaryColor = 2131100657;

    public static int mpmAppSecondaryTextColor = 2131100658;

    public static int mpmAppSeekbarBorderColor = 2131100659;

    public static int mpmAppSeekbarDefaultColor = 2131100660;

    public static int mpmAppSeekbarPremierColor = 2131100661;

    public static int mpmAppSeekbarProgressColor = 2131100662;

    public static int mpmAppSeekbarTier1Color = 2131100663;

    public static int mpmAppSeekbarTier2Color = 2131100664;

    public static int mpmAppSuccessColor = 2131100665;

    public static int mpmAppTabIndicatorColor = 2131100666;

    public static int mpmAppTextColor = 2131100667;

    public static int mpmAppTextSecondaryColor = 2131100668;

    public static int mpmAppTransparentColor = 2131100669;

    public static int mpmAppWhiteColor = 2131100670;

    public static int mpmMFAErrorColor = 2131100671;

    public static int mpmOOPBackgroundColor = 2131100672;

    public static int white = 2131101171;

    private color() {}
  }

  public static final class dimen {

    public static int mpmDimen_0DP = 2131166159;

    public static int mpmDimen_10DP = 2131166160;

    public static int mpmDimen_120DP = 2131166161;

    public static int mpmDimen_12DP = 2131166162;

    public static int mpmDimen_14DP = 2131166163;

    public static int mpmDimen_158DP = 2131166164;

    public static int mpmDimen_15DP = 2131166165;

    public static int mpmDimen_160DP = 2131166166;

    public static int mpmDimen_163DP = 2131166167;

    public static int mpmDimen_16DP = 2131166168;

    public static int mpmDimen_170DP = 2131166169;

    public static int mpmDimen_18DP = 2131166170;

    public static int mpmDimen_193DP = 2131166171;

    public static int mpmDimen_1DP = 2131166172;

    public static int mpmDimen_204DP = 2131166173;

    public static int mpmDimen_206DP = 2131166174;

    public static int mpmDimen_20DP = 2131166175;

    public static int mpmDimen_210DP = 2131166176;

    public static int mpmDimen_24DP = 2131166177;

    public static int mpmDimen_2DP = 2131166178;

    public static int mpmDimen_30DP = 2131166179;

    public static int mpmDimen_32DP = 2131166180;

    public static int mpmDimen_39DP = 2131166181;

    public static int mpmDimen_40DP = 2131166182;

    public static int mpmDimen_46DP = 2131166183;

    public static int mpmDimen_47DP = 2131166184;

    public static int mpmDimen_48DP = 2131166185;

    public static int mpmDimen_4DP = 2131166186;

    public static int mpmDimen_50DP = 2131166187;

    public static int mpmDimen_56DP = 2131166188;

    public static int mpmDimen_5DP = 2131166189;

    public static int mpmDimen_60DP = 2131166190;

    public static int mpmDimen_64DP = 2131166191;

    public static int mpmDimen_67DP = 2131166192;

    public static int mpmDimen_6DP = 2131166193;

    public static int mpmDimen_72DP = 2131166194;

    public static int mpmDimen_86DP = 2131166195;

    public static int mpmDimen_8DP = 2131166196;

    public static int mpmTextSize_0SP = 2131166197;

    public static int mpmTextSize_10SP = 2131166198;

    public static int mpmTextSize_12SP = 2131166199;

    public static int mpmTextSize_13SP = 2131166200;

    public static int mpmTextSize_14SP = 2131166201;

    public static int mpmTextSize_16SP = 2131166202;

    public static int mpmTextSize_18SP = 2131166203;

    public static int mpmTextSize_1SP = 2131166204;

    public static int mpmTextSize_20SP = 2131166205;

    public static int mpmTextSize_22SP = 2131166206;

    public static int mpmTextSize_24SP = 2131166207;

    public static int mpmTextSize_26SP = 2131166208;

    public static int mpmTextSize_28SP = 2131166209;

    public static int mpmTextSize_2SP = 2131166210;

    public static int mpmTextSize_30SP = 2131166211;

    public static int mpmTextSize_32SP = 2131166212;

    public static int mpmTextSize_34SP = 2131166213;

    public static int mpmTextSize_36SP = 2131166214;

    public static int mpmTextSize_38SP = 2131166215;

    public static int mpmTextSize_40SP = 2131166216;

    public static int mpmTextSize_4SP = 2131166217;

    public static int mpmTextSize_5SP = 2131166218;

    public static int mpmTextSize_6SP = 2131166219;

    public static int mpmTextSize_7SP = 2131166220;

    public static int mpmTextSize_8SP = 2131166221;

    public static int mpm_dimen_translation_Y_1_8 = 2131166222;

    private dimen() {}
  }

  public static final class drawable {

    public static int bg_error_embedded_alert = 2131231014;

    public static int bg_rounded_semi_red = 2131231059;

    public static int ic_cross = 2131231248;

    public static int icn_close = 2131231382;

    public static int img_error_alert = 2131231428;

    private drawable() {}
  }

  public static final class font {

    public static int roboto_bold = 2131296257;

    public static int roboto_medium = 2131296259;

    public static int roboto_regular = 2131296260;

    public static int roboto_thin = 2131296261;

    private font() {}
  }

  public static final class id {

    public static int baseLayout = 2131362303;

    public static int baseMpmAppBar = 2131362304;

    public static int baseMpmBottomNavContainer = 2131362305;

    public static int baseMpmContentLayoutRoot = 2131362306;

    public static int baseMpmContentRoot = 2131362307;

    public static int baseMpmCoordinatorRoot = 2131362308;

    public static int baseMpmLoadingContainer = 2131362309;

    public static int baseMpmLoadingIndicator = 2131362310;

    public static int baseMpmToolbar = 2131362311;

    public static int mpmAppErrorAlertClose = 2131363710;

    public static int mpmAppErrorAlertDescription = 2131363711;

    public static int mpmAppErrorAlertImg = 2131363712;

    public static int mpmAppErrorAlertTitle = 2131363713;

    private id() {}
  }

  public static final class integer {

    public static int number_0 = 2131427420;

    public static int number_03 = 2131427421;

    public static int number_1 = 2131427422;

    public static int number_15 = 2131427423;

    public static int number_16 = 2131427424;

    public static int number_30 = 2131427425;

    public static int number_300 = 2131427426;

    public static int number_31 = 2131427427;

    public static int number_400 = 2131427428;

    public static int number_45 = 2131427429;

    public static int number_46 = 2131427430;

    public static int number_500 = 2131427431;

    public static int number_60 = 2131427432;

    private integer() {}
  }

  public static final class layout {

    public static int base_mpm_toolbar_bottom_nav_layout = 2131558456;

    public static int mpm_error_embedded_alert = 2131558901;

    public static int progress_bar = 2131559054;

    private layout() {}
  }

  public static final class raw {

    public static int pit_api = 2131951617;

    public static int prod_api = 2131951619;

    public static int secure_bravenhealth_api = 2131951621;

    public static int secure_horizonblue_api = 2131951622;

    public static int secure_horizonnjhealth_api = 2131951623;

    public static int uat_api = 2131951626;

    public static int wspit_api = 2131951627;

    public static int wsuat_api = 2131951628;

    private raw() {}
  }

  public static final class string {

    public static int alert_api_error_meesage = 2132017330;

    public static int alert_api_error_ok = 2132017331;

    public static int alert_api_error_title = 2132017332;

    public static int mpmAdditionalCoverageFeatureName = 2132018987;

    public static int mpmAuthorizationReferralFeatureName = 2132019045;

    public static int mpmBenefitAndCoveragesFeatureName = 2132019046;

    public static int mpmCallUsFeatureName = 2132019048;

    public static int mpmChangePCPFeatureName = 2132019049;

    public static int mpmClaimsFeatureName = 2132019050;

    public static int mpmContactUsFeatureName = 2132019051;

    public static int mpmDashboardFeatureName = 2132019052;

    public static int mpmDocumentCenterFeatureName = 2132019053;

    public static int mpmDownloadDocumentFeatureName = 2132019054;

    public static int mpmEmailUsFeatureName = 2132019055;

    public static int mpmFaqDefaultFeatureName = 2132019056;

    public static int mpmFeedbackFeatureName = 2132019057;

    public static int mpmFindCareFeatureName = 2132019058;

    public static int mpmGlossaryFeatureName = 2132019059;

    public static int mpmHealthAdvisoryFeatureName = 2132019060;

    public static int mpmHorizonMyWayFeatureName = 2132019063;

    public static int mpmIdCardsFeatureName = 2132019064;

    public static int mpmLoginFeatureName = 2132019065;

    public static int mpmMedicalPoliciesFeatureName = 2132019082;

    public static int mpmMfaFeatureName = 2132019087;

    public static int mpmNotificationFeatureName = 2132019088;

    public static int mpmNotificationPrefFeatureName = 2132019089;

    public static int mpmOutOfPocketFeatureName = 2132019090;

    public static int mpmPaperlessSettingsFeatureName = 2132019091;

    public static int mpmPaymentCenterFeatureName = 2132019092;

    public static int mpmPreLoginFeatureName = 2132019093;

    public static int mpmPrescriptionsFeatureName = 2132019094;

    public static int mpmProfileSettingFeatureName = 2132019095;

    public static int mpmProfileSettingPCPFeatureName = 2132019096;

    public static int mpmReAuthFeatureName = 2132019097;

    public static int mpmRxClaimFeatureName = 2132019098;

    public static int mpmSHBPDentalFeatureName = 2132019099;

    public static int mpmSOPFeatureName = 2132019100;

    public static int mpmServiceChatFeatureName = 2132019101;

    public static int mpmSignOutFeatureName = 2132019102;

    public static int mpmTelemedicineFeatureName = 2132019103;

    public static int mpmUrgentCareFeatureName = 2132019104;

    public static int mpmViewCareManagerFeatureName = 2132019105;

    public static int mpmWellnessFeatureName = 2132019106;

    public static int mpmWhatsCoveredFeatureName = 2132019107;

    private string() {}
  }

  public static final class style {

    public static int Theme_BaseMPM = 2132083588;

    public static int Theme_mpmHNJH = 2132083675;

    public static int mpmAppBarLayoutStyle = 2132084203;

    public static int mpmAppButton = 2132084204;

    public static int mpmAppButton_Outlined = 2132084205;

    public static int mpmAppButton_Text = 2132084206;

    public static int mpmAppCircularLoadingIndicatorStyle = 2132084207;

    public static int mpmAppOTP_textStyleOTP = 2132084208;

    public static int mpmAppText_Body_Large = 2132084209;

    public static int mpmAppText_Body_Large_Bold = 2132084210;

    public static int mpmAppText_Body_Small = 2132084211;

    public static int mpmAppText_Body_Small_NoText = 2132084212;

    public static int mpmAppText_EditText = 2132084213;

    public static int mpmAppText_Headline_Medium = 2132084214;

    public static int mpmAppText_Label_Large = 2132084215;

    public static int mpmAppText_Label_Large_Link = 2132084216;

    public static int mpmAppText_Subtitle1 = 2132084217;

    public static int mpmAppText_Subtitle2 = 2132084218;

    public static int mpmAppText_Subtitle2_White = 2132084219;

    public static int mpmAppText_TextInput = 2132084220;

    public static int mpmAppText_TextInputOverlay = 2132084221;

    public static int mpmAppText_Title_Large = 2132084222;

    public static int mpmAppText_Title_Medium = 2132084223;

    public static int mpmAppText_Title_Small = 2132084224;

    public static int mpmAppToolbarStyle = 2132084225;

    public static int mppAppText_ActionBar_Title = 2132084226;

    public static int mppAppText_Headline_Large = 2132084227;

    public static int toolbarTheme = 2132084239;

    private style() {}
  }

  public static final class styleable {

    public static int[] MPMAppErrorEmbeddedAlert = {2130969517, 2130969518};

    public static int MPMAppErrorEmbeddedAlert_mpmAppErrorAlertDescription;

    public static int MPMAppErrorEmbeddedAlert_mpmAppErrorAlertTitle = 1;

    private styleable() {}
  }

  public static final class xml {

    public static int network_security_config = 2132213762;

    private xml() {}
  }
}
