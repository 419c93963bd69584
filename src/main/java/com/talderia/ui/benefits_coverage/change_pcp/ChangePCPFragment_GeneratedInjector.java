/*
 * Declares a Hilt entry point installed in the fragment component; its single method fills a
 * ChangePCPFragment's injected members from that component's bindings.
 */
package com.talderia.ui.benefits_coverage.change_pcp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangePCPFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangePCPFragment_GeneratedInjector {
  void injectChangePCPFragment(ChangePCPFragment changePCPFragment);
}
