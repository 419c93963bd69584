/*
 * Hilt includes this entry point in the fragment component, and the originating element ties it
 * back to the fragment class.
 */
package com.talderia.ui.id_card.braven;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to inject members into BravenViewIDCardFragment.
 */
@OriginatingElement(
    topLevelClass = BravenViewIDCardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BravenViewIDCardFragment_GeneratedInjector {
  /**
   * The component's implementation of this method sets the given fragment's injected members when
   * it is called.
   */
  void injectBravenViewIDCardFragment(BravenViewIDCardFragment bravenViewIDCardFragment);
}
