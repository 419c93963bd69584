/*
 * Hilt entry point, installed in the fragment component, used to inject dependencies into a
 * DoctorProfileFragment.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DoctorProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DoctorProfileFragment_GeneratedInjector {
  void injectDoctorProfileFragment(DoctorProfileFragment doctorProfileFragment);
}
