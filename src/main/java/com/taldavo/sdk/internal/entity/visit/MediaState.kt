/*
 * Mutable holder for the current audio, video and connection flags, with integer values for
 * volume, Bluetooth volume, status, telephony state and current camera. Every field is private and
 * starts at zero or false. toString prints all twelve fields on one tab-separated line for
 * logging. A static CREATOR lets it be rebuilt from a parcel.
 */
package com.taldavo.sdk.internal.entity.visit

import com.taldavo.sdk.internal.entity.AbsParcelableEntity
import com.taldavo.sdk.internal.entity.AbsSDKEntity

/**
 * Class to hold current state of audio and video mute, speaker on/off, camera state, and volume and connection state.  Does not contain any
 * info about the player(s) or image filter settings.
 */
internal class MediaState : AbsSDKEntity() {

    private var volume: Int = 0
    private var bluetoothVolume: Int = 0
    private var status: Int = 0
    private var micMuted: Boolean = false
    private var speakerMuted: Boolean = false
    private var cameraMuted: Boolean = false
    private var speakerOn: Boolean = false
    private var bluetoothActive: Boolean = false
    private var telephonyState: Int = 0
    private var wiredHeadsetConnected: Boolean = false
    private var inVisit: Boolean = false
    private var currentCamera: Int = 0

    /**
     * Fields appear in a fixed order that differs from their declaration order, each labelled and
     * followed by a tab, e.g. "Media State - Status: 0" then "Mic Muted: false" and so on for a
     * fresh instance.
     */
    override fun toString(): String = ("Media State - Status: "
                + status
                + "\tMic Muted: " + micMuted
                + "\tSpeaker Muted: " + speakerMuted
                + "\tCurrent Camera: " + currentCamera
                + "\tCamera Muted: " + cameraMuted
                + "\tVolume: " + volume
                + "\tBlueTooth Volume: " + bluetoothVolume
                + "\tSpeaker On: " + speakerOn
                + "\tBluetooth Active: " + bluetoothActive
                + "\tTelephony State: " + telephonyState
                + "\tWiredHeadset Connected: " + wiredHeadsetConnected
                + "\tIs in Visit: " + inVisit)

    companion object {
        private val logTag = MediaState::class.java.name

        private val stateNames = arrayOf("DISABLED", "INITIALIZING", "ACTIVE", "MUTED", "BACKGROUND", "WAITING_FOR_BT")

        @JvmField
        val CREATOR: AbsParcelableEntity.EntityCreator<MediaState> =
            AbsParcelableEntity.EntityCreator(MediaState::class.java)

    }
}
