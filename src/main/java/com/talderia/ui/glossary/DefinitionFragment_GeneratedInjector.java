/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DefinitionFragment instance receives its injected members.
 */
package com.talderia.ui.glossary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = DefinitionFragment.class)
@GeneratedEntryPoint
public interface DefinitionFragment_GeneratedInjector {
    public abstract void injectDefinitionFragment(DefinitionFragment fragment);
}
