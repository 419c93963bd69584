/*
 * Hilt entry point installed in the fragment component. Its one method lets that component perform
 * member injection on a CallUsBravenFragment.
 */
package com.talderia.ui.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CallUsBravenFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallUsBravenFragment_GeneratedInjector {
  /**
   * The component implements this method, so a CallUsBravenFragment can be injected only where a
   * fragment component exists.
   */
  void injectCallUsBravenFragment(CallUsBravenFragment callUsBravenFragment);
}
