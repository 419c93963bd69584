/*
 * Combines sign-in flavor values and the host URL into one type.
 */
package com.talderia.auth.variant

interface IMPMAuthLoginVariant : IMPMAuthLoginFlavor, IMPMAuthLoginSystem
