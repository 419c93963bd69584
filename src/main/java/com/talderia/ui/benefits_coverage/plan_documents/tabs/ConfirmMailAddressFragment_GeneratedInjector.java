/*
 * Hilt entry point installed in FragmentComponent. Through its single method, that component fills
 * the injected members of a ConfirmMailAddressFragment.
 */
package com.talderia.ui.benefits_coverage.plan_documents.tabs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmMailAddressFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmMailAddressFragment_GeneratedInjector {
  void injectConfirmMailAddressFragment(ConfirmMailAddressFragment arg0);
}
