/*
 * Declares the Hilt entry point through which LimitedPersonalRepresentativeFragment gets its
 * injected fields. Because it is installed in FragmentComponent, the injection method is exposed
 * on that fragment's component.
 */
package com.talderia.ui.profile_settings.personal_representative;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LimitedPersonalRepresentativeFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LimitedPersonalRepresentativeFragment_GeneratedInjector {
    void injectLimitedPersonalRepresentativeFragment(LimitedPersonalRepresentativeFragment limitedPersonalRepresentativeFragment);
}
