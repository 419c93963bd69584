/*
 * Declares a Hilt entry point installed in FragmentComponent. Its single method injects
 * dependencies into an MPMAuthLaunchBannerFragment, and @OriginatingElement ties it to that
 * fragment class.
 */
package com.talderia.auth.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPMAuthLaunchBannerFragment.class
)
@GeneratedEntryPoint
@InstallIn(
    FragmentComponent.class
)
public interface MPMAuthLaunchBannerFragment_GeneratedInjector {
  void injectMPMAuthLaunchBannerFragment(MPMAuthLaunchBannerFragment mPMAuthLaunchBannerFragment);
}
