/*
 * Base application class that builds the app-wide Dagger component on demand through
 * ApplicationComponentManager and injects the MPMApplication subclass from it. onCreate calls
 * hiltInternalInject before super.onCreate, so the injected fields are set before subclass code
 * that follows its super call runs.
 */
package com.talderia.application;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MPMApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        // The supplier runs only when the manager first needs the component, passing this
        // application as the context module.
        return DaggerMPMApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_MPMApplication.this)).build();
      }
    });

  private boolean injected = false;

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void hiltInternalInject() {
    // The flag stops a second call from injecting fields again; the cast requires that this object
    // is an MPMApplication.
    if (!injected) {
      injected = true;
      ((MPMApplication_GeneratedInjector) generatedComponent()).injectMPMApplication((MPMApplication) this);
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }
}
