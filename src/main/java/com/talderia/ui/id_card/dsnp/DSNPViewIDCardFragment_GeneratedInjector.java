/*
 * Hilt installs this entry point in the fragment component, and the originating element ties it to
 * the view fragment class.
 */
package com.talderia.ui.id_card.dsnp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject members into DSNPViewIDCardFragment.
 */
@OriginatingElement(
    topLevelClass = DSNPViewIDCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DSNPViewIDCardFragment_GeneratedInjector {
  /**
   * The component implements this method, which sets the given fragment's injected members.
   */
  void injectDSNPViewIDCardFragment(DSNPViewIDCardFragment dSNPViewIDCardFragment);
}
