/*
 * Adds Hilt wiring for the root navigation activity on top of BaseMPMActivity. A lazily created
 * ActivityComponentManager holds the activity's component, and generatedComponent() reaches it
 * through componentManager(). The constructor registers a listener so that, once a context is
 * available, inject() casts that component to MpmRootNavigationActivity_GeneratedInjector and
 * injects this activity at most once. getDefaultViewModelProviderFactory() wraps the superclass
 * factory in a HiltViewModelFactory so view models are built through Hilt.
 */
package com.talderia.root.activity;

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

abstract class Hilt_MpmRootNavigationActivity<VB extends ViewBinding, IVM extends IBaseMPMActivityViewModel, VM extends BaseMPMActivityViewModel> extends BaseMPMActivity<VB, IVM, VM> implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first check in componentManager() sees a fully published
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Double-checked locking: the lock is taken only while the manager is still null, and the second
   * check stops two racing threads from each creating one.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    DefaultViewModelFactories.InternalFactoryFactory factoryFactory = ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.a(DefaultViewModelFactories.ActivityEntryPoint.class, this)).getHiltInternalFactoryFactory();
    // null checks
    factoryFactory.getClass();
    defaultFactory.getClass();
    ViewModelComponentBuilder componentBuilder = factoryFactory.b;
    Set keySet = factoryFactory.a;
    return new HiltViewModelFactory(keySet, defaultFactory, componentBuilder);
  }

  public Hilt_MpmRootNavigationActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag makes repeated calls no-ops, so members are injected at most once per activity
    // instance.
    if (!injected) {
      injected = true;
      ((MpmRootNavigationActivity_GeneratedInjector) generatedComponent()).injectMpmRootNavigationActivity((MpmRootNavigationActivity) this);
    }
  }
}
