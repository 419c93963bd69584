/*
 * Marker contract that adds no members to the base fragment view-model interface.
 */
package com.talderia.ui.resources_support

import com.talderia.base.IBaseMPMFragmentViewModel

interface IMPMResourcesAndSupportViewModel :IBaseMPMFragmentViewModel{
}
