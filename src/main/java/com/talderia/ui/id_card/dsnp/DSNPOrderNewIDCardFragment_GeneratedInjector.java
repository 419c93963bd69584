/*
 * Hilt installs this entry point in the fragment component, and the originating element links it
 * to the order fragment class.
 */
package com.talderia.ui.id_card.dsnp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject members into DSNPOrderNewIDCardFragment.
 */
@OriginatingElement(
    topLevelClass = DSNPOrderNewIDCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPOrderNewIDCardFragment_GeneratedInjector {
  /**
   * The component implements this method to fill the given fragment's injected members when it is
   * called.
   */
  void injectDSNPOrderNewIDCardFragment(DSNPOrderNewIDCardFragment dSNPOrderNewIDCardFragment);
}
