/*
 * Entry point installed in the FragmentComponent. Its single method lets Hilt inject a
 * HomeFragment's members from that component's bindings.
 */
package com.talderia.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragment_GeneratedInjector {
    void injectHomeFragment(HomeFragment homeFragment);
}
