/*
 * Hilt entry point, installed in the fragment component, through which an AboutYouFragment
 * receives its injected members.
 */
package com.talderia.ui.tele_medicine;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AboutYouFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutYouFragment_GeneratedInjector {
  void injectAboutYouFragment(AboutYouFragment aboutYouFragment);
}
