package com.talderia.variant

/**
 * One object that answers both flavour and system lookups.
 */
interface IMPMVariant : IMPMFlavor, IMPMSystem
