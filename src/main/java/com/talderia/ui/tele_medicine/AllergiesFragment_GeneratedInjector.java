/*
 * Hilt entry point, installed in the fragment component, used to inject the members of an
 * AllergiesFragment.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllergiesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AllergiesFragment_GeneratedInjector {
  void injectAllergiesFragment(AllergiesFragment allergiesFragment);
}
