/*
 * Combines the shared view-model base with the fragment interface.
 */
package com.talderia.base

abstract class BaseMPMFragmentViewModel (
    repository: IMPMRepository? = null
) : BaseMPMViewModel(), IBaseMPMFragmentViewModel
