/*
 * Hilt entry point for the fragment component. Its single method performs member injection on a
 * CallUsFragment instance.
 */
package com.talderia.ui.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CallUsFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallUsFragment_GeneratedInjector {
  void injectCallUsFragment(CallUsFragment callUsFragment);
}
