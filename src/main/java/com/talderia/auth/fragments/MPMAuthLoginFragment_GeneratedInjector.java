/*
 * Declares a Hilt entry point in FragmentComponent. Its one method injects dependencies into an
 * MPMAuthLoginFragment, which @OriginatingElement names as its source.
 */
package com.talderia.auth.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPMAuthLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface MPMAuthLoginFragment_GeneratedInjector {
  void injectMPMAuthLoginFragment(MPMAuthLoginFragment mPMAuthLoginFragment);
}
