/*
 * Hilt entry point installed in the fragment component, used to inject the dependencies of a
 * FaqFragment instance.
 */
package com.talderia.ui.faq;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment fragment);
}
