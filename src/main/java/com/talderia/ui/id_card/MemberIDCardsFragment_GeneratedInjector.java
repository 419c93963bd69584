/*
 * Declares the Hilt entry point, in the fragment component, used to inject the members of a
 * MemberIDCardsFragment.
 */
package com.talderia.ui.id_card;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@OriginatingElement(topLevelClass = com.talderia.ui.id_card.MemberIDCardsFragment.class)
public interface MemberIDCardsFragment_GeneratedInjector {
  void injectMemberIDCardsFragment(
      com.talderia.ui.id_card.MemberIDCardsFragment memberIDCardsFragment);
}
