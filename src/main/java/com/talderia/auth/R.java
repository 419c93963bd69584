package com.talderia.auth;

public final class R {
  private R() {}

  public static final class drawable {
    public static int bg_multi_authentication_white = 0x7f080143;

    public static int bg_rounded_semi_white = 0x7f080154;

    public static int bg_rounded_white = 0x7f080155;

    public static int bg_top_corner_rounded_white = 0x7f08015c;

    public static int circle_gray = 0x7f08017b;

    public static int circle_white = 0x7f08017c;

    public static int custom_radio_button_selector = 0x7f08019d;

    public static int eye = 0x7f0801c7;

    public static int ic_circle_green = 0x7f080206;

    public static int ic_eye_close = 0x7f080222;

    public static int ic_eye_open = 0x7f080223;

    public static int ic_icon_back = 0x7f080232;

    public static int ic_lang_tick = 0x7f080242;

    public static int ic_language_selector = 0x7f080243;

    public static int ic_plus = 0x7f08026b;

    public static int icon_success = 0x7f0802b9;

    public static int img_auth_launch_banner = 0x7f0802c2;

    public static int img_auth_login_logo = 0x7f0802c3;

    public static int language_left_drawable = 0x7f0802c8;

    public static int language_left_drawable_login = 0x7f0802c9;

    public static int language_right_drawable = 0x7f0802ca;

    public static int language_right_drawable_login = 0x7f0802cb;

    public static int language_selector_border = 0x7f0802cc;

    public static int mpm_app_otp_background = 0x7f0802e5;

    public static int mpm_app_otp_error_background = 0x7f0802e6;

    public static int mpm_app_success_background = 0x7f0802e7;

    public static int radio_button_selected = 0x7f08038a;

    public static int radio_button_unselected = 0x7f08038c;

    public static int rounded_corner = 0x7f080393;

    public static int selector_left_bg = 0x7f080399;

    public static int selector_left_bg_login = 0x7f08039a;

    public static int selector_right_bg = 0x7f08039b;

    public static int selector_right_bg_login = 0x7f08039c;

    public static int thumb_backgrouds = 0x7f0803b2;

    public static int thumb_icons = 0x7f0803b4;

    public static int thumb_layerlist = 0x7f0803b5;

    public static int track_backgrounds = 0x7f0803bc;

    private drawable() {}
  }

  public static final class id {
    public static int action_auth_to_mfa = 0x7f0a00a1;

    public static int action_banner_to_login = 0x7f0a00a2;

    public static int action_login_authentication = 0x7f0a00f1;

    public static int action_login_to_biometric = 0x7f0a00f2;

    public static int action_login_to_mfa = 0x7f0a00f3;

    public static int action_mfachannel_to_otp = 0x7f0a00fc;

    public static int bannerLayout = 0x7f0a01fb;

    public static int btn1 = 0x7f0a023c;

    public static int btn2 = 0x7f0a023e;

    public static int btn3 = 0x7f0a023f;

    public static int btn4 = 0x7f0a0240;

    public static int btn5 = 0x7f0a0241;

    public static int btnClose = 0x7f0a0246;

    public static int btnContinue = 0x7f0a0249;

    public static int btnEnableMultiFactor = 0x7f0a024a;

    public static int btnEnglish = 0x7f0a024b;

    public static int btnMayBe = 0x7f0a0251;

    public static int btnSendVerificationCode = 0x7f0a0254;

    public static int btnSpanish = 0x7f0a0255;

    public static int channelCommonLayout = 0x7f0a02ed;

    public static int clEnglish = 0x7f0a0323;

    public static int clSpanish = 0x7f0a0350;

    public static int codeSentLayout = 0x7f0a03e7;

    public static int divider = 0x7f0a04cd;

    public static int dot_layout = 0x7f0a04d5;

    public static int edittext_otp_1 = 0x7f0a04f0;

    public static int edittext_otp_2 = 0x7f0a04f1;

    public static int edittext_otp_3 = 0x7f0a04f2;

    public static int edittext_otp_4 = 0x7f0a04f3;

    public static int edittext_otp_5 = 0x7f0a04f4;

    public static int edittext_otp_6 = 0x7f0a04f5;

    public static int errorText = 0x7f0a0513;

    public static int featureSpecificBannerRecyclerView = 0x7f0a0548;

    public static int ivArrow = 0x7f0a0630;

    public static int ivBack = 0x7f0a0632;

    public static int ivIcon = 0x7f0a0640;

    public static int languageSelectionSegment = 0x7f0a0693;

    public static int layout = 0x7f0a0697;

    public static int layoutHeader = 0x7f0a069f;

    public static int layoutOTP = 0x7f0a06a7;

    public static int layout_pwd = 0x7f0a06c7;

    public static int llContent = 0x7f0a06e7;

    public static int llSubTitle = 0x7f0a0701;

    public static int llcBtn = 0x7f0a0722;

    public static int llcBtn1 = 0x7f0a0723;

    public static int llcContent = 0x7f0a0724;

    public static int mainCL = 0x7f0a0735;

    public static int message = 0x7f0a076b;

    public static int mpmAppMFAError = 0x7f0a0782;

    public static int mpmAppMFAOTPContainer = 0x7f0a0783;

    public static int mpmAuthLoginBrandLogo = 0x7f0a0784;

    public static int mpmAuthLoginContainer = 0x7f0a0785;

    public static int mpmAuthLoginDisclaimerLabel = 0x7f0a0786;

    public static int mpmAuthLoginDoctorHospitalFinderDescription = 0x7f0a0787;

    public static int mpmAuthLoginDoctorHospitalFinderLabel = 0x7f0a0788;

    public static int mpmAuthLoginEndGuideline = 0x7f0a0789;

    public static int mpmAuthLoginErrorEmbeddedAlert = 0x7f0a078a;

    public static int mpmAuthLoginFooterDisclaimerLabel = 0x7f0a078b;

    public static int mpmAuthLoginForgotPassword = 0x7f0a078c;

    public static int mpmAuthLoginForgotUsername = 0x7f0a078d;

    public static int mpmAuthLoginPassword = 0x7f0a078e;

    public static int mpmAuthLoginPasswordTextInputLayout = 0x7f0a078f;

    public static int mpmAuthLoginRegisterButton = 0x7f0a0790;

    public static int mpmAuthLoginRememberMe = 0x7f0a0791;

    public static int mpmAuthLoginShowPwd = 0x7f0a0792;

    public static int mpmAuthLoginSignInButton = 0x7f0a0793;

    public static int mpmAuthLoginSignInDescription = 0x7f0a0794;

    public static int mpmAuthLoginSignInText = 0x7f0a0795;

    public static int mpmAuthLoginStartGuideline = 0x7f0a0796;

    public static int mpmAuthLoginUserName = 0x7f0a0797;

    public static int mpmAuthLoginUserNameTextInputLayout = 0x7f0a0798;

    public static int mpmChannelRadioGroup = 0x7f0a079c;

    public static int mpmErrorLayout = 0x7f0a079d;

    public static int mpmLabelEnableDescription = 0x7f0a079e;

    public static int mpmLabelEnableMessage = 0x7f0a079f;

    public static int mpmLaunchBannerBottomGuideline = 0x7f0a07a0;

    public static int mpmLaunchBannerEndGuideline = 0x7f0a07a1;

    public static int mpmLaunchBannerFragment = 0x7f0a07a2;

    public static int mpmLaunchBannerImg = 0x7f0a07a3;

    public static int mpmLaunchBannerLicenceText = 0x7f0a07a4;

    public static int mpmLaunchBannerRoot = 0x7f0a07a5;

    public static int mpmLaunchBannerStartGuideline = 0x7f0a07a6;

    public static int mpmLaunchBannerTopGuideline = 0x7f0a07a7;

    public static int mpmLoginBiometricFragment = 0x7f0a07a8;

    public static int mpmLoginFragment = 0x7f0a07a9;

    public static int mpmLoginMFAFragment = 0x7f0a07aa;

    public static int mpmLoginOTPFragment = 0x7f0a07ab;

    public static int mpmMFAEnabled = 0x7f0a07ac;

    public static int mpmMFAFragment = 0x7f0a07ad;

    public static int mpmOtpFieldLayout = 0x7f0a07af;

    public static int mpmOtpLayout = 0x7f0a07b0;

    public static int mpm_login_nav_graph = 0x7f0a07bc;

    public static int mpm_root_nav_graph = 0x7f0a07be;

    public static int rbEmail = 0x7f0a097a;

    public static int rbEnglish = 0x7f0a097b;

    public static int rbSpanish = 0x7f0a097e;

    public static int rbText = 0x7f0a097f;

    public static int scview = 0x7f0a0a17;

    public static int shotTitle = 0x7f0a0a84;

    public static int showForceUpdate = 0x7f0a0a87;

    public static int svExpend = 0x7f0a0ad8;

    public static int textLogin = 0x7f0a0b19;

    public static int textMessage = 0x7f0a0b1e;

    public static int textSuccessLabel = 0x7f0a0b31;

    public static int textTitle = 0x7f0a0b32;

    public static int title = 0x7f0a0b7f;

    public static int tvAccountLocked = 0x7f0a0bc1;

    public static int tvEmailId = 0x7f0a0c32;

    public static int tvHaventReceived = 0x7f0a0c60;

    public static int tvHeading = 0x7f0a0c63;

    public static int tvMobileNumber = 0x7f0a0ca0;

    public static int tvResentCode = 0x7f0a0cde;

    public static int tvSubTitle = 0x7f0a0cfe;

    public static int tvTitle = 0x7f0a0d16;

    public static int tvWarning = 0x7f0a0d28;

    public static int tv_english = 0x7f0a0d84;

    public static int tv_spanish = 0x7f0a0deb;

    private id() {}
  }

  public static final class layout {
    public static int dialog_member_detail_error = 0x7f0d0061;

    public static int force_update_fragment = 0x7f0d007f;

    public static int layout_auth_banner = 0x7f0d0162;

    public static int layout_public_banner_auth = 0x7f0d01ba;

    public static int layout_select_language = 0x7f0d01bf;

    public static int mpm_app_otp_fields_layout = 0x7f0d01ef;

    public static int mpm_auth_launch_banner_fragment = 0x7f0d01f0;

    public static int mpm_auth_login_fragment = 0x7f0d01f1;

    public static int mpm_auth_login_mfa_fragment = 0x7f0d01f2;

    public static int mpm_auth_login_otp_fragment = 0x7f0d01f3;

    public static int mpm_auth_mfa_dialog_fragment = 0x7f0d01f4;

    public static int mpm_mfa_common_channel_layout = 0x7f0d01f7;

    public static int mpm_mfa_otp_common_layout = 0x7f0d01f8;

    private layout() {}
  }

  public static final class navigation {
    public static int mpm_login_nav_graph = 0x7f110001;

    public static int mpm_root_nav_graph = 0x7f110004;

    private navigation() {}
  }

  public static final class string {
    public static int account_locked = 0x7f140090;

    public static int advanced_security = 0x7f1400ac;

    public static int backToLogin = 0x7f1401ba;

    public static int cancel_txt = 0x7f140252;

    public static int mfaCallBackUrl = 0x7f140714;

    public static int mfaCallBackUrl2 = 0x7f140715;

    public static int mpmAppCloseLabel = 0x7f14072c;

    public static int mpmAppContinueLabel = 0x7f14072d;

    public static int mpmAppEmailOtpNotReceived = 0x7f14072e;

    public static int mpmAppEnterCodeLabel = 0x7f14072f;

    public static int mpmAppLoginMobileVerificationLabel = 0x7f140733;

    public static int mpmAppMFATitle = 0x7f140734;

    public static int mpmAppMaximumAttempts = 0x7f140735;

    public static int mpmAppOTPScreenEmailLabel = 0x7f140736;

    public static int mpmAppOTPScreenSMSLabel = 0x7f140737;

    public static int mpmAppOtpNotReceived = 0x7f140738;

    public static int mpmAppResendCode = 0x7f140739;

    public static int mpmAppStarText = 0x7f14073a;

    public static int mpmAuthAccountLocked = 0x7f14073b;

    public static int mpmAuthLaunchBannerInitFailedText = 0x7f14073c;

    public static int mpmAuthLaunchBannerLicenceText = 0x7f14073d;

    public static int mpmAuthLaunchBannerScreenImgContentDescription = 0x7f14073e;

    public static int mpmAuthLaunchBannerSignInButton = 0x7f14073f;

    public static int mpmAuthLaunchBannerWelcome = 0x7f140740;

    public static int mpmAuthLoginBrandLogoContentDescription = 0x7f140741;

    public static int mpmAuthLoginDHFDescription = 0x7f140742;

    public static int mpmAuthLoginDisclaimerFirstLabel = 0x7f140743;

    public static int mpmAuthLoginDisclaimerFirstLink = 0x7f140744;

    public static int mpmAuthLoginDisclaimerLabel = 0x7f140745;

    public static int mpmAuthLoginDisclaimerSecondLabel = 0x7f140746;

    public static int mpmAuthLoginDisclaimerSecondLink = 0x7f140747;

    public static int mpmAuthLoginDoctorFinderLink = 0x7f140748;

    public static int mpmAuthLoginDoctorHospitalFinder = 0x7f140749;

    public static int mpmAuthLoginEmbeddedErrorDescription = 0x7f14074a;

    public static int mpmAuthLoginEmbeddedErrorMessage = 0x7f14074b;

    public static int mpmAuthLoginEmbeddedErrorTitle = 0x7f14074c;

    public static int mpmAuthLoginFooterDisclaimer = 0x7f14074d;

    public static int mpmAuthLoginForgotPassword = 0x7f14074e;

    public static int mpmAuthLoginForgotPasswordLink = 0x7f14074f;

    public static int mpmAuthLoginForgotPasswordWithQuesMark = 0x7f140750;

    public static int mpmAuthLoginForgotUsername = 0x7f140751;

    public static int mpmAuthLoginForgotUsernameLink = 0x7f140752;

    public static int mpmAuthLoginForgotUsernameWithQuesMark = 0x7f140753;

    public static int mpmAuthLoginMFADisclaimer = 0x7f140754;

    public static int mpmAuthLoginMFALabel = 0x7f140755;

    public static int mpmAuthLoginMFASubmit = 0x7f140756;

    public static int mpmAuthLoginOTPLabel = 0x7f140757;

    public static int mpmAuthLoginOTPVerify = 0x7f140758;

    public static int mpmAuthLoginPasswordErrorLabel = 0x7f140759;

    public static int mpmAuthLoginPasswordHint = 0x7f14075a;

    public static int mpmAuthLoginRegisterNewAccount = 0x7f14075b;

    public static int mpmAuthLoginRememberMe = 0x7f14075c;

    public static int mpmAuthLoginSelfUnlockResetPwdUrl = 0x7f14075d;

    public static int mpmAuthLoginSelfUnlockUrl = 0x7f14075e;

    public static int mpmAuthLoginSignInDescription = 0x7f14075f;

    public static int mpmAuthLoginSignInHeaderText = 0x7f140760;

    public static int mpmAuthLoginSignInText = 0x7f140761;

    public static int mpmAuthLoginUsernameErrorLabel = 0x7f140762;

    public static int mpmAuthLoginUsernameHint = 0x7f140763;

    public static int mpmAuthRegistrationLink = 0x7f140764;

    public static int mpmBravenCallBackURL = 0x7f140767;

    public static int mpmHnjhCallBackURL = 0x7f140775;

    public static int mpmHnjhCallBackURLSelfUnlock = 0x7f140776;

    public static int mpmMFAChannelEmail = 0x7f14077a;

    public static int mpmMFAChannelSend = 0x7f14077b;

    public static int mpmMFAChannelSubTitle = 0x7f14077c;

    public static int mpmMFAChannelText = 0x7f14077d;

    public static int mpmMFAChannelTextDisclaimer = 0x7f14077e;

    public static int mpmMFAChannelTitle = 0x7f14077f;

    public static int mpmMFACodeSent = 0x7f140780;

    public static int mpmMFADialogDescription = 0x7f140781;

    public static int mpmMFADialogNegativeLabel = 0x7f140782;

    public static int mpmMFADialogPositiveLabel = 0x7f140783;

    public static int mpmMFADialogTitle = 0x7f140784;

    public static int mpmMFADisabledDescription = 0x7f140785;

    public static int mpmMFADisabledMessage = 0x7f140786;

    public static int mpmMFAEnabledDescription = 0x7f140787;

    public static int mpmMFAEnabledMessage = 0x7f140788;

    public static int mpmMFAOTPErrorMessage = 0x7f140789;

    public static int mpmMemberCallBackURL = 0x7f14078b;

    public static int mpmMemberDetailErrorDescription = 0x7f14078c;

    public static int mpmMemberDetailErrorTitle = 0x7f14078d;

    public static int mpmMemberDetailNumber = 0x7f14078e;

    public static int multi_Factor_authentication = 0x7f1407e4;

    public static int sms_terms_and_service_url = 0x7f140adb;

    public static int sms_terms_privacy_policy = 0x7f140adc;

    public static int ttyNumber = 0x7f140c3d;

    public static int txt_app_update_later = 0x7f140c64;

    public static int txt_bio_auth = 0x7f140c77;

    public static int txt_bio_auth_desc = 0x7f140c78;

    public static int txt_bio_auth_subtitle = 0x7f140c79;

    public static int txt_bio_cancel = 0x7f140c7a;

    public static int txt_confirm = 0x7f140c87;

    public static int txt_empty_response = 0x7f140c9b;

    public static int txt_english = 0x7f140c9d;

    public static int txt_failed = 0x7f140ca6;

    public static int txt_lang_pref = 0x7f140cbd;

    public static int txt_new_version_available = 0x7f140cd0;

    public static int txt_not_now = 0x7f140cd5;

    public static int txt_pin_auth_desc = 0x7f140cf3;

    public static int txt_pls_install = 0x7f140cf6;

    public static int txt_reset_pwd = 0x7f140cfa;

    public static int txt_seems_like = 0x7f140cfe;

    public static int txt_select_pref_lang = 0x7f140d05;

    public static int txt_selflock = 0x7f140d06;

    public static int txt_set_up_later = 0x7f140d07;

    public static int txt_signin = 0x7f140d08;

    public static int txt_spanish = 0x7f140d09;

    public static int txt_success = 0x7f140d0a;

    public static int txt_update_now = 0x7f140d15;

    public static int verifyMobileMember = 0x7f140d4e;

    private string() {}
  }

  public static final class style {
    public static int AlertDialogStyle = 0x7f150015;

    public static int CustomAlertDialog = 0x7f150198;

    public static int DialogCorners = 0x7f1501a9;

    public static int LoginDisclaimerStyle = 0x7f1501de;

    public static int NegativeButtonStyle = 0x7f1501fa;

    public static int PositiveButtonStyle = 0x7f150271;

    public static int SwitchStyle = 0x7f1502ee;

    public static int signOutBodyTextStyle = 0x7f150605;

    public static int signOutTitleTextStyle = 0x7f150608;

    private style() {}
  }
}
