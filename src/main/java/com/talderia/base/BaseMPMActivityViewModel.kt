/*
 * Combines the shared view-model base with the activity interface; adds nothing.
 */
package com.talderia.base

abstract class BaseMPMActivityViewModel : BaseMPMViewModel(), IBaseMPMActivityViewModel
