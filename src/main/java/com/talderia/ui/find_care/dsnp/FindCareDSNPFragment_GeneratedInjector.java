/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * FindCareDSNPFragment instance receives its injected members.
 */
package com.talderia.ui.find_care.dsnp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = FindCareDSNPFragment.class)
@GeneratedEntryPoint
public interface FindCareDSNPFragment_GeneratedInjector {
    public abstract void injectFindCareDSNPFragment(FindCareDSNPFragment fragment);
}
