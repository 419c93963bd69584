/*
 * Reads and writes nullable string metadata and encounter attribute sets on a Parcel; values come
 * back correctly only when read in the order they were written.
 */
package com.pelsarix.sdk

import android.os.Parcel

import java.util.HashMap

internal fun Parcel.readMetadata(): Map<String, String>? =
  (readSerializable() as? HashMap<String, String>)

internal fun Parcel.writeMetadata(metadata: Map<String, String>?) =
  if (metadata != null) writeSerializable(HashMap(metadata)) else writeSerializable(null)

/**
 * A null array reads back as an empty set.
 */
internal fun Parcel.readEncounterAttributes(): Set<EncounterConfigAttribute> =
  createTypedArray(EncounterConfigAttribute.CREATOR)?.toSet() ?: emptySet()

internal fun Parcel.writeEncounterAttributes(attributes: Set<EncounterConfigAttribute>, flags: Int) =
  writeTypedArray(attributes.toTypedArray(), flags)
