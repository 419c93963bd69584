/*
 * Hilt entry point installed in the fragment component. Its single method performs member
 * injection on a CallUsHNJHFragment instance.
 */
package com.talderia.ui.contact_us;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CallUsHNJHFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CallUsHNJHFragment_GeneratedInjector {
  void injectCallUsHNJHFragment(CallUsHNJHFragment callUsHNJHFragment);
}
