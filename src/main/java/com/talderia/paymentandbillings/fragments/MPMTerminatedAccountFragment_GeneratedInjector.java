/*
 * A Hilt entry point installed in FragmentComponent. The fragment component implements
 * injectMPMTerminatedAccountFragment to supply MPMTerminatedAccountFragment's injected fields, and
 * OriginatingElement names that class as its source.
 */
package com.talderia.paymentandbillings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPMTerminatedAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MPMTerminatedAccountFragment_GeneratedInjector {
  void injectMPMTerminatedAccountFragment(MPMTerminatedAccountFragment mPMTerminatedAccountFragment);
}
