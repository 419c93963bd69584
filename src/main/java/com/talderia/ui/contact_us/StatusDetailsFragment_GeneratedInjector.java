/*
 * Gives Hilt's fragment component the one entry point used to inject dependencies into a
 * StatusDetailsFragment instance.
 */
package com.talderia.ui.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatusDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatusDetailsFragment_GeneratedInjector {
  void injectStatusDetailsFragment(StatusDetailsFragment statusDetailsFragment);
}
