/*
 * Hilt installs this entry point in the fragment component, and the originating element ties it to
 * the view fragment class.
 */
package com.talderia.ui.id_card.hnjh;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject members into HNJHViewIDCardFragment.
 */
@OriginatingElement(
    topLevelClass = HNJHViewIDCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HNJHViewIDCardFragment_GeneratedInjector {
  /**
   * The component implements this method to set the given fragment's injected members.
   */
  void injectHNJHViewIDCardFragment(HNJHViewIDCardFragment hNJHViewIDCardFragment);
}
