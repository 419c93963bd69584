/*
 * A Hilt entry point installed in FragmentComponent. The fragment component implements
 * injectMPMAccountOverviewFragment to fill MPMAccountOverviewFragment's injected members, and
 * OriginatingElement ties the interface to that class.
 */
package com.talderia.paymentandbillings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPMAccountOverviewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MPMAccountOverviewFragment_GeneratedInjector {
  void injectMPMAccountOverviewFragment(MPMAccountOverviewFragment mPMAccountOverviewFragment);
}
