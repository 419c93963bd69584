/*
 * A Hilt entry point in FragmentComponent. Its inject method, implemented by the fragment
 * component, fills MPMMakePaymentFragment's injected members, and OriginatingElement links it to
 * that class.
 */
package com.talderia.paymentandbillings.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPMMakePaymentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MPMMakePaymentFragment_GeneratedInjector {
  void injectMPMMakePaymentFragment(MPMMakePaymentFragment mPMMakePaymentFragment);
}
