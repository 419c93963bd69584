/*
 * Builds one login variant by delegating both interfaces to the given flavor and system objects.
 */
package com.talderia.auth.variant

class MPMAuthLoginVariant(
    flavor: IMPMAuthLoginFlavor,
    system: IMPMAuthLoginSystem
) : IMPMAuthLoginVariant,
    IMPMAuthLoginFlavor by flavor,
    IMPMAuthLoginSystem by system
