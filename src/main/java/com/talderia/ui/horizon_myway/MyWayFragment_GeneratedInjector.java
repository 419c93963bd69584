/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * MyWayFragment receives its injected members.
 */
package com.talderia.ui.horizon_myway;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = com.talderia.ui.horizon_myway.MyWayFragment.class)
public interface MyWayFragment_GeneratedInjector {
  void injectMyWayFragment(
      com.talderia.ui.horizon_myway.MyWayFragment myWayFragment);
}
