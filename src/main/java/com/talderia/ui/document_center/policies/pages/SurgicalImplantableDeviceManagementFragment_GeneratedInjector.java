/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects the members of a SurgicalImplantableDeviceManagementFragment when that fragment asks for
 * its dependencies.
 */
package com.talderia.ui.document_center.policies.pages;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SurgicalImplantableDeviceManagementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SurgicalImplantableDeviceManagementFragment_GeneratedInjector {
  void injectSurgicalImplantableDeviceManagementFragment(
      SurgicalImplantableDeviceManagementFragment surgicalImplantableDeviceManagementFragment);
}
