/*
 * Connects HorizonBlueActivity to Hilt by creating an ActivityComponentManager lazily and
 * injecting the activity's members once a context is available. It also replaces the default
 * ViewModel factory with a HiltViewModelFactory. The constructor registers the context listener
 * that triggers injection, and inject keeps the injection to a single run. generatedComponent
 * sends every component lookup through the same manager.
 */
package com.talderia.ui.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.talderia.base.BaseMPMActivity;
import com.talderia.base.BaseMPMActivityViewModel;
import com.talderia.base.IBaseMPMActivityViewModel;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Set;

public abstract class Hilt_HorizonBlueActivity <VB extends ViewBinding,IVM extends IBaseMPMActivityViewModel,VM extends BaseMPMActivityViewModel> extends BaseMPMActivity<VB,IVM,VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that the double-checked locking in componentManager publishes the fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ActivityComponentManager componentManager() {
    // The first, unlocked check skips the lock once the manager exists. The second check inside
    // the lock stops two threads that both saw null from building two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager
           
              ();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps this default factory and keeps it for view models outside its key set.
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory =
        ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(
            DefaultViewModelFactories.ActivityEntryPoint.class, this)).getHiltInternalFactoryFactory();
    // null checks
    internalFactoryFactory.getClass();
    // Both getClass calls throw NullPointerException before any factory is built if either
    // reference is missing.
    defaultFactory.getClass();
    ViewModelComponentBuilder viewModelComponentBuilder = internalFactoryFactory.b;
    Set keySet = internalFactoryFactory.a;
    // Constructor arguments go in the order keySet, default factory, builder, matching the two
    // fields read above.
    return new HiltViewModelFactory(keySet, defaultFactory, viewModelComponentBuilder);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Defers injection until the activity has a context, because the component manager built from
   * this activity is used inside inject.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_HorizonBlueActivity() {
    super();
    _initHiltInternal();
  }

  public void inject() {
    // The injected flag turns repeat calls into no-ops, so members are assigned once even if the
    // context callback fires again.
    if (!injected) {
      injected = true;
      ((HorizonBlueActivity_GeneratedInjector) this.generatedComponent()).injectHorizonBlueActivity
           
          ((HorizonBlueActivity) this);
    }
  }

  /**
   * componentManager calls this at most once, under its lock, and stores the result.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this
         );
  }
}
