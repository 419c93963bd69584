package com.taldavo.sdk.internal.connecting.model;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.taldavo.sdk.R;

import java.util.Objects;

/**
 * Class used to hold the display state of the connecting screen
 */
public class ConnectingData {

    @StringRes
    private int cancelText;
    private boolean callMeEnabled;
    private boolean callMeVisible;
    @ColorRes
    private int colorResId;
    @DrawableRes
    private int iconResId;
    private String providerName;
    private boolean refreshEnabled;
    private boolean refreshVisible;
    /**
     * Cancel is the only control enabled by default, and the constructor sets it again.
     */
    private boolean cancelEnabled = true;
    private boolean cancelVisible;
    private boolean noChargeVisible;
    @StringRes
    private int primaryText;

    @StringRes
    private int subText;
    private boolean visible;
    private boolean subTextVisible;

    /**
     * Creates an instance with the default state.
     */
    private ConnectingData() {
        // Reached only through ConnectingDataBuilder. Text fields start at 0, meaning no string
        // resource. Every part is hidden, refresh and call-me are disabled, and only the icon and
        // color get resource defaults.
        primaryText = 0;
        subText = 0;
        cancelText = 0;
        iconResId = R.drawable.aw_ic_camera_connecting;
        colorResId = R.color.awsdk_video_visit_connecting_animation_deprecated;
        subTextVisible = false;
        refreshVisible = false;
        callMeVisible = false;
        cancelVisible = false;
        noChargeVisible = false;
        refreshEnabled = false;
        callMeEnabled = false;
        cancelEnabled = true;
        visible = false;
    }

    @NonNull
    @Override
    public String toString() {
        // Lists the same fields that equals compares, with the icon and color left out.
        return "ConnectingData{" +
                "providerName='" + providerName + '\'' +
                ", primaryText=" + primaryText +
                ", subText=" + subText +
                ", cancelText=" + cancelText +
                ", subTextVisible=" + subTextVisible +
                ", refreshVisible=" + refreshVisible +
                ", callMeVisible=" + callMeVisible +
                ", cancelVisible=" + cancelVisible +
                ", noChargeVisible=" + noChargeVisible +
                ", refreshEnabled=" + refreshEnabled +
                ", callMeEnabled=" + callMeEnabled +
                ", cancelEnabled=" + cancelEnabled +
                ", visible=" + visible +
                '}';
    }

    /**
     * Simple default ConnectingData construction.
     *
     * @return resulting ConnectingData
     */
    public static ConnectingData defaults() {
        // Gives a hidden instance that keeps all the constructor's defaults.
        return new ConnectingDataBuilder(false).build();
    }

    public int getCancelText() {
        return cancelText;
    }

    public int getPrimaryText() {
        return primaryText;
    }

    public int getColorResId() {
        return colorResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getSubText() {
        return subText;
    }

    public boolean isCallMeEnabled() {
        return callMeEnabled;
    }

    public boolean isCallMeVisible() {
        return callMeVisible;
    }

    public boolean isCancelEnabled() {
        return cancelEnabled;
    }

    public boolean isCancelVisible() {
        return cancelVisible;
    }

    public boolean isNoChargeVisible() {
        return noChargeVisible;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public boolean isRefreshVisible() {
        return refreshVisible;
    }

    public boolean isSubTextVisible() {
        return subTextVisible;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getProviderName() {
        return providerName;
    }

    /**
     * The static setters write straight into the given instance and return the value they set, so
     * a call can also be used as an expression.
     */
    public static String setProviderName(ConnectingData data, String providerName) {
        data.providerName = providerName;
        return providerName;
    }

    public static boolean setCallMeVisible(ConnectingData data, boolean callMeVisible) {
        data.callMeVisible = callMeVisible;
        return callMeVisible;
    }

    public static boolean setCallMeEnabled(ConnectingData data, boolean callMeEnabled) {
        data.callMeEnabled = callMeEnabled;
        return callMeEnabled;
    }

    public static boolean setNoChargeVisible(ConnectingData data, boolean noChargeVisible) {
        data.noChargeVisible = noChargeVisible;
        return noChargeVisible;
    }

    public static boolean setRefreshEnabled(ConnectingData data, boolean refreshEnabled) {
        data.refreshEnabled = refreshEnabled;
        return refreshEnabled;
    }

    public static boolean setRefreshVisible(ConnectingData data, boolean refreshVisible) {
        data.refreshVisible = refreshVisible;
        return refreshVisible;
    }

    /**
     * These three instance setters let enabled flags change after build(). Other fields change
     * only through the static setters or the builder.
     */
    public void setCallMeEnabled(boolean callMeEnabled) {
        this.callMeEnabled = callMeEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public void setCancelEnabled(boolean cancelEnabled) {
        this.cancelEnabled = cancelEnabled;
    }

    public static int setPrimaryText(ConnectingData data, int primaryText) {
        data.primaryText = primaryText;
        return primaryText;
    }

    public static int setSubText(ConnectingData data, int subText) {
        data.subText = subText;
        return subText;
    }

    public static boolean setSubTextVisible(ConnectingData data, boolean subTextVisible) {
        data.subTextVisible = subTextVisible;
        return subTextVisible;
    }

    public static int setColorResId(ConnectingData data, int colorResId) {
        data.colorResId = colorResId;
        return colorResId;
    }

    public static int setIconResId(ConnectingData data, int iconResId) {
        data.iconResId = iconResId;
        return iconResId;
    }

    public static int setCancelText(ConnectingData data, int cancelText) {
        data.cancelText = cancelText;
        return cancelText;
    }

    public static boolean setCancelVisible(ConnectingData data, boolean cancelVisible) {
        data.cancelVisible = cancelVisible;
        return cancelVisible;
    }

    public static boolean setVisible(ConnectingData data, boolean visible) {
        data.visible = visible;
        return visible;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a ConnectingData.
        if (o == null || ConnectingData.class != o.getClass()) return false;
        ConnectingData that = (ConnectingData) o;
        // colorResId and iconResId are not compared, so two instances that differ only in icon or
        // color are equal.
        return primaryText == that.primaryText &&
                subText == that.subText &&
                cancelText == that.cancelText &&
                subTextVisible == that.subTextVisible &&
                refreshVisible == that.refreshVisible &&
                callMeVisible == that.callMeVisible &&
                cancelVisible == that.cancelVisible &&
                noChargeVisible == that.noChargeVisible &&
                refreshEnabled == that.refreshEnabled &&
                callMeEnabled == that.callMeEnabled &&
                cancelEnabled == that.cancelEnabled &&
                visible == that.visible &&
                Objects.equals(providerName, that.providerName);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, so equal instances share a hash code. The fields are
        // mutable, and the hash changes whenever a setter runs.
        return Objects.hash(providerName, primaryText, subText, cancelText, subTextVisible, refreshVisible,
                callMeVisible, cancelVisible, noChargeVisible,
                refreshEnabled, callMeEnabled, cancelEnabled, visible);
    }

    /**
     * A builder pattern for ConnectingData
     */
    public static class ConnectingDataBuilder {
        /**
         * build() returns this same instance, not a copy, so setter calls made after build() still
         * change the built object.
         */
        ConnectingData data;

        /**
         * Builds a {@link ConnectingDataBuilder}
         *
         * @param visible If true, the resulting {@link ConnectingData} will have {@code visible} set to true, otherwise false.
         */
        public ConnectingDataBuilder(boolean visible) {
            // visible is the only value taken from the constructor. Everything else keeps its
            // default until a setter is called.
            data = new ConnectingData();
            setVisible(data, visible);
        }

        /**
         * Builds {@link ConnectingData}
         *
         * @return the ConnectingData instance
         */
        public ConnectingData build() {
            return data;
        }

        /**
         * sets the call me visible property
         *
         * @param callMeVisible true if visible, otherwise false.
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setCallMeVisible(boolean callMeVisible) {
            ConnectingData.setCallMeVisible(data, callMeVisible);
            return this;
        }

        /**
         * sets the call me enabled property
         *
         * @param callMeEnabled true if enabled, otherwise false
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setCallMeEnabled(boolean callMeEnabled) {
            ConnectingData.setCallMeEnabled(data, callMeEnabled);
            return this;
        }

        /**
         * sets the cancel text property and makes cancel visible
         *
         * @param cancelText cancel text resource
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setCancelText(@StringRes int cancelText) {
            ConnectingData.setCancelText(data, cancelText);
            // Setting cancel text always shows the cancel control, and no builder call hides it
            // again.
            setCancelVisible(data, true);
            return this;
        }

        /**
         * sets the color res property
         *
         * @param colorResId resource of the color
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setColorResId(@ColorRes int colorResId) {
            ConnectingData.setColorResId(data, colorResId);
            return this;
        }

        /**
         * sets the icon resource id
         *
         * @param iconResId resource of the icon
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setIconResId(@DrawableRes int iconResId) {
            ConnectingData.setIconResId(data, iconResId);
            return this;
        }

        /**
         * sets the sub text and makes it visible
         *
         * @param waitTimeText sub text resource
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setSubText(@StringRes int waitTimeText) {
            ConnectingData.setSubText(data, waitTimeText);
            // In the same way, giving sub text always makes it visible.
            ConnectingData.setSubTextVisible(data, true);
            return this;
        }

        /**
         * sets the provider name property
         *
         * @param providerName name of the provider
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setProviderName(String providerName) {
            ConnectingData.setProviderName(data, providerName);
            return this;
        }

        /**
         * sets the primary text property
         *
         * @param primaryText primary text resource
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setPrimaryText(@StringRes int primaryText) {
            ConnectingData.setPrimaryText(data, primaryText);
            return this;
        }

        /**
         * sets the refresh enabled property
         *
         * @param refreshEnabled true if enabled, otherwise false
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setRefreshEnabled(boolean refreshEnabled) {
            ConnectingData.setRefreshEnabled(data, refreshEnabled);
            return this;
        }

        /**
         * sets the refresh visible property
         *
         * @param refreshVisible true if visible, otherwise false.
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setRefreshVisible(boolean refreshVisible) {
            ConnectingData.setRefreshVisible(data, refreshVisible);
            return this;
        }

        /**
         * sets the no charge text visible property
         *
         * @param noChargeVisible true if visible, otherwise false.
         * @return resulting ConnectingDataBuilder
         */
        public ConnectingDataBuilder setNoChargeVisible(boolean noChargeVisible) {
            ConnectingData.setNoChargeVisible(data, noChargeVisible);
            return this;
        }

    }
}
