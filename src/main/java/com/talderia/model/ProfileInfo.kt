/*
 * Wraps a mutable java.util.ArrayList of DeviceInfo records as profile data.
 */
package com.talderia.model

import java.util.ArrayList

data class ProfileInfo(val deviceInfo: ArrayList<DeviceInfo>)
