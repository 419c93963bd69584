/*
 * Hilt entry point, installed in the fragment component, through which a WaitingRoomFragment gets
 * its injected members.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaitingRoomFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WaitingRoomFragment_GeneratedInjector {
  void injectWaitingRoomFragment(WaitingRoomFragment waitingRoomFragment);
}
