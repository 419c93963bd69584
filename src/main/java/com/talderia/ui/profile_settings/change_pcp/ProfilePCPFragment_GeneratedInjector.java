/*
 * Declares the Hilt entry point that injects ProfilePCPFragment, installed in FragmentComponent so
 * its dependencies come from the fragment-level component graph.
 */
package com.talderia.ui.profile_settings.change_pcp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ProfilePCPFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ProfilePCPFragment_GeneratedInjector {
    void injectProfilePCPFragment(ProfilePCPFragment profilePCPFragment);
}
