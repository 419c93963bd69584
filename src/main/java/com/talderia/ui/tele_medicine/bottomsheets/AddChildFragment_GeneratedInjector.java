/*
 * Declares the Hilt fragment-component entry point through which an AddChildFragment instance
 * receives its injected members.
 */
package com.talderia.ui.tele_medicine.bottomsheets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AddChildFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddChildFragment_GeneratedInjector {
  void injectAddChildFragment(AddChildFragment addChildFragment);
}
