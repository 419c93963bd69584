/*
 * Hilt entry point installed in the fragment component; the component implements
 * injectAbleToBehavioralHealthFragment to fill the injected members of an
 * AbleToBehavioralHealthFragment.
 */
package com.talderia.ui.behavioral_health;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(
    topLevelClass = AbleToBehavioralHealthFragment.class
)
public interface AbleToBehavioralHealthFragment_GeneratedInjector {
  void injectAbleToBehavioralHealthFragment(AbleToBehavioralHealthFragment ableToBehavioralHealthFragment);
}
