/*
 * Declares the Hilt entry point used to inject PersonalRepresentativeFragment. Installing it in
 * FragmentComponent makes the injection available from that fragment's component.
 */
package com.talderia.ui.profile_settings.personal_representative;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PersonalRepresentativeFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface PersonalRepresentativeFragment_GeneratedInjector {
    void injectPersonalRepresentativeFragment(PersonalRepresentativeFragment personalRepresentativeFragment);
}
