/*
 * Hilt entry point, installed in the fragment component, through which a CallDoctorNowFragment
 * receives its injected dependencies.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CallDoctorNowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallDoctorNowFragment_GeneratedInjector {
  void injectCallDoctorNowFragment(CallDoctorNowFragment callDoctorNowFragment);
}
