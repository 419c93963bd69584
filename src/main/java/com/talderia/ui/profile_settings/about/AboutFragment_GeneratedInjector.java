/*
 * Declares the Hilt entry point through which AboutFragment receives its field injections,
 * installed in the fragment component so injection uses fragment-level bindings.
 */
package com.talderia.ui.profile_settings.about;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AboutFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface AboutFragment_GeneratedInjector {
    void injectAboutFragment(AboutFragment aboutFragment);
}
