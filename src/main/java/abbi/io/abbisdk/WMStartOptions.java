/*
 * Mutable holder of the settings passed to ABBI.start(WMStartOptions): key, secret and either an
 * activity or an application are fixed by a constructor, and the rest are set through setters
 * before starting. Activity, application and all four listeners are held by weak references, so
 * their getters return null once those objects are collected and the caller must keep its own
 * strong references. Boxed Boolean and Long fields stay null until set, letting a reader tell
 * unset apart from false or zero, while the proxy mode defaults to all.
 */
package abbi.io.abbisdk;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WMStartOptions {
    @Nullable
    private WeakReference<Activity> mActivity;
    @Nullable
    private WeakReference<Application> mApp;
    @Nullable
    private WeakReference<ABBI.WMExternalUiListener> mExternalUiListener;
    @Nullable
    private WeakReference<WMListeners.WMAnalyticsListener> mAnalyticsListener;
    @Nullable
    private WeakReference<ABBI.WMCampaignInfoListener> mCampaignInfoListener;
    @Nullable
    private WeakReference<ABBI.WMExternalListener> mExternalListener;
    @Nullable
    private String mSelfHostedURL;
    @Nullable
    private String mProxyGatewayURL;
    @Nullable
    private ABBIFlags mApplicationType;
    @Nullable
    private String mLanguage;
    /**
     * Non-null default, used whenever the caller never sets a mode.
     */
    @NonNull
    private WMProxyOptionMode mProxyGatewayMode = WMProxyOptionMode.WM_PROXY_OPTION_MODE_ALL;

    @Nullable
    private Long mSessionTimeout;
    @Nullable
    private String mUserId;
    @Nullable
    private List<String> mEventFilters;
    private String mAppKey;

    private String mAppSecret;

    @Nullable
    private String mTriggerCampaignById;
    @Nullable
    private Boolean mNoCallback;
    /**
     * Primitive, so it reads false rather than null when unset, unlike the boxed flags around it.
     */
    private boolean mEncryptAllData;
    @Nullable
    private Boolean mIsAutomationEnabled;

    public void setAcceptSelfSignedCertificate(boolean acceptSelfSignedCertificate) {
        this.mAcceptSelfSignedCertificate = acceptSelfSignedCertificate;
    }

    public boolean shouldAcceptSelfSignedCertificate() {
        return mAcceptSelfSignedCertificate;
    }

    /**
     * Declared after its accessors but still initialized to false before either constructor body
     * runs.
     */
    private boolean mAcceptSelfSignedCertificate = false;
    @Nullable
    private Boolean mIsPowerModeEnabled;


    /**
     * Leaves mApp null; the nulls assigned below repeat the field defaults.
     */
    public WMStartOptions(@NonNull String appKey, @NonNull String secret, @NonNull Activity activity) {
        this.mAppKey = appKey;
        this.mAppSecret = secret;
        this.mActivity = new WeakReference<>(activity);
        this.mIsAutomationEnabled = null;
        this.mIsPowerModeEnabled = null;
        this.mSessionTimeout = null;
        this.mNoCallback = null;
        this.mEncryptAllData = false;
    }

    public WMStartOptions(@NonNull String appKey, @NonNull String secret, @NonNull Application application) {
        this.mAppKey = appKey;
        this.mAppSecret = secret;
        this.mApp = new WeakReference<>(application);
        this.mIsAutomationEnabled = null;
        this.mIsPowerModeEnabled = null;
        this.mSessionTimeout = null;
        this.mNoCallback = null;
        this.mEncryptAllData = false;
    }

    @Nullable
    public String getStartingCampaignId() {
        return mTriggerCampaignById;
    }

    public void setStartingCampaignId(String mTriggerCampaignById) {
        this.mTriggerCampaignById = mTriggerCampaignById;
    }

    @Nullable
    public List<String> getEventFilters() {
        // Returns the stored list itself, so changes made through it alter these options.
        return mEventFilters;
    }

    public void setEventFilters(@NonNull List<String> eventFilters) {
        // Copies the list, so later edits to the caller's list do not reach these options; a null
        // list throws.
        this.mEventFilters = new ArrayList<>(eventFilters);
    }

    @Nullable
    public Boolean isPowerModeEnabled() {
        return mIsPowerModeEnabled;
    }

    public void setPowerModeEnabled(boolean powerModeEnabled) {
        // Stored boxed, so isPowerModeEnabled returns null until this is called at least once.
        this.mIsPowerModeEnabled = powerModeEnabled;
    }

    public void setAutomationEnabled(boolean automationEnabled) {
        this.mIsAutomationEnabled = automationEnabled;
    }
    @Nullable
    public Boolean getAutomationEnabled() {
        return mIsAutomationEnabled;
    }
    public void setNoCallback(boolean noCallback) {
        this.mNoCallback = noCallback;
    }

    @Nullable
    public Boolean isNoCallback() {
        return mNoCallback;
    }

    @Nullable
    public Long getSessionTimeout() {
        return mSessionTimeout;
    }

    public void setSessionTimeout(long sessionTimeout) {
        // Boxed into a non-null Long; getSessionTimeout stays null only if this is never called.
        this.mSessionTimeout = sessionTimeout;
    }

    @Nullable
    public Activity getActivity() {
        // Null both when built with an application and when the activity has been collected.
        return this.mActivity != null ? this.mActivity.get() : null;
    }

    @Nullable
    public Application getApp() {
        return this.mApp != null ? this.mApp.get() : null;
    }

    public void setExternalUiListener(ABBI.WMExternalUiListener externalUiListener) {
        // Held weakly, so an anonymous listener with no other strong reference may be collected
        // and getExternalUiListener then returns null.
        this.mExternalUiListener = new WeakReference<>(externalUiListener);
    }

    @Nullable
    public ABBI.WMExternalUiListener getExternalUiListener() {
        return this.mExternalUiListener != null ? this.mExternalUiListener.get() : null;
    }

    public void setAnalyticsListener(WMListeners.WMAnalyticsListener analyticsListener) {
        this.mAnalyticsListener = new WeakReference<>(analyticsListener);
    }

    @Nullable
    public WMListeners.WMAnalyticsListener getAnalyticsListener() {
        return this.mAnalyticsListener != null ? this.mAnalyticsListener.get() : null;
    }

    public void setCampaignInfoListener(ABBI.WMCampaignInfoListener campaignInfoListener) {
        this.mCampaignInfoListener = new WeakReference<>(campaignInfoListener);
    }

    @Nullable
    public ABBI.WMCampaignInfoListener getCampaignInfoListener() {
        return this.mCampaignInfoListener != null ? this.mCampaignInfoListener.get() : null;
    }

    public void setExternalListener(ABBI.WMExternalListener externalListener) {
        this.mExternalListener = new WeakReference<>(externalListener);
    }

    @Nullable
    public ABBI.WMExternalListener getExternalListener() {
        return this.mExternalListener != null ? this.mExternalListener.get() : null;
    }

    public void setSelfHostedURL(@NonNull String selfHostedURL) {
        this.mSelfHostedURL = selfHostedURL;
    }

    @Nullable
    public String getSelfHostedURL() {
        return mSelfHostedURL;
    }

    public void setProxyGatewayURL(@NonNull String gateway) {
        this.mProxyGatewayURL = gateway;
    }

    @Nullable
    public String getProxyGatewayURL() {
        return mProxyGatewayURL;
    }

    public void setApplicationType(@NonNull ABBIFlags applicationType) {
        this.mApplicationType = applicationType;
    }

    @Nullable
    public ABBIFlags getApplicationType() {
        return this.mApplicationType;
    }

    public void setProxyGatewayMode(@NonNull WMProxyOptionMode mode) {
        this.mProxyGatewayMode = mode;
    }

    @NonNull
    public WMProxyOptionMode getProxyGatewayMode() {
        return this.mProxyGatewayMode;
    }

    public void setUserId(@NonNull String userId) {
        this.mUserId = userId;
    }

    @Nullable
    public String getUserId() {
        return mUserId;
    }

    public void setLanguage(@NonNull String language) {
        this.mLanguage = language;
    }

    @Nullable
    public String getLanguage() {
        return this.mLanguage;
    }

    public String getAppKey() {
        return mAppKey;
    }

    public String getAppSecret() {
        return mAppSecret;
    }

    public boolean isEncryptAllData() {
        return mEncryptAllData;
    }

    public void setEncryptAllData(boolean encryptAll) {
        mEncryptAllData = encryptAll;
    }
}
