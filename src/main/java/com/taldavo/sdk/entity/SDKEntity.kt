package com.taldavo.sdk.entity

import android.os.Parcelable

/**
 * The base interface of every SDK entity: entities travel between components as Parcelables.
 */
interface SDKEntity : Parcelable
