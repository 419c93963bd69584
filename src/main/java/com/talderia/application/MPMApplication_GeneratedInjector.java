/*
 * Entry point installed in the singleton component. Hilt_MPMApplication casts the component to
 * this type to inject the application.
 */
package com.talderia.application;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MPMApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface MPMApplication_GeneratedInjector {
  void injectMPMApplication(MPMApplication mPMApplication);
}
