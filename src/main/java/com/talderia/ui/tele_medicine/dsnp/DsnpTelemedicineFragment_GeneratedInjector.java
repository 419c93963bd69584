/*
 * Declares the Hilt FragmentComponent entry point that gives a DsnpTelemedicineFragment its
 * injected members; the single method takes the fragment to fill.
 */
package com.talderia.ui.tele_medicine.dsnp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DsnpTelemedicineFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DsnpTelemedicineFragment_GeneratedInjector {
  void injectDsnpTelemedicineFragment(DsnpTelemedicineFragment dsnpTelemedicineFragment);
}
