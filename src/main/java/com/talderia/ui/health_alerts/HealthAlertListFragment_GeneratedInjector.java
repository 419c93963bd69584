/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * HealthAlertListFragment instance receives its injected members.
 */
package com.talderia.ui.health_alerts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = HealthAlertListFragment.class)
@GeneratedEntryPoint
public interface HealthAlertListFragment_GeneratedInjector {
    public abstract void injectHealthAlertListFragment(HealthAlertListFragment fragment);
}
