package com.talderia.variant

/**
 * Answers flavour members from [flavor] and system members from [system].
 */
class MPMVariant(
    flavor: IMPMFlavor,
    system: IMPMSystem
) : IMPMVariant,
    IMPMFlavor by flavor,
    IMPMSystem by system
