/*
 * componentManager hands the supplier to ApplicationComponentManager. generatedComponent and
 * onCreate reach the component only through that manager. The supplier gives the component this
 * application as its context module.
 */
package com.at.mvi_template;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base of GlobalApplication: builds the app's one Dagger component on first use and
 * injects the application before its own onCreate runs.
 */
public abstract class Hilt_GlobalApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The component's application context is this instance, so anything injected with the
      // application context receives this object.
      return DaggerGlobalApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_GlobalApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Subclasses must call super here, or injection never happens and injected fields stay unset.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // Safe only because GlobalApplication is the one subclass.
    ((GlobalApplication_GeneratedInjector) generatedComponent()).injectGlobalApplication(UnsafeCasts.<GlobalApplication>unsafeCast(this));
    // Injection runs before Application.onCreate, so the injected fields are set by the time the
    // subclass continues after super.
    super.onCreate();
  }
}
