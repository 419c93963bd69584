/*
 * Declares the fragment-component entry point that Hilt implements to inject the members of an
 * OrderNewIDCardFragment.
 */
package com.talderia.ui.id_card;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = com.talderia.ui.id_card.OrderNewIDCardFragment.class)
public interface OrderNewIDCardFragment_GeneratedInjector {
  void injectOrderNewIDCardFragment(
      com.talderia.ui.id_card.OrderNewIDCardFragment orderNewIDCardFragment);
}
