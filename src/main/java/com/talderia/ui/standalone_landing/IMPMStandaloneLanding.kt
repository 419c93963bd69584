/*
 * Declares no members beyond IBaseMPMFragmentViewModel; it only gives that contract its own name.
 */
package com.talderia.ui.standalone_landing

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMStandaloneLanding  : IBaseMPMFragmentViewModel
