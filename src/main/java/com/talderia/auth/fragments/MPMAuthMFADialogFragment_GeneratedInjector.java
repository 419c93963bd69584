/*
 * Declares a Hilt entry point in FragmentComponent. Its one method injects dependencies into an
 * MPMAuthMFADialogFragment, which @OriginatingElement names as its source class.
 */
package com.talderia.auth.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPMAuthMFADialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface MPMAuthMFADialogFragment_GeneratedInjector {
  void injectMPMAuthMFADialogFragment(MPMAuthMFADialogFragment mPMAuthMFADialogFragment);
}
