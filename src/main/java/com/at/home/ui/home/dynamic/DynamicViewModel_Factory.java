/*
 * Builds DynamicViewModel instances for Dagger from an injected Application provider. create()
 * wraps the provider, and get() or the static newInstance() construct the view model.
 */
package com.at.home.ui.home.dynamic;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicViewModel_Factory implements Factory<DynamicViewModel> {
  private final Provider<Application> applicationProvider;

  public DynamicViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the Application from the provider on every call and returns a new view model each time,
   * caching nothing.
   */
  @Override
  public DynamicViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DynamicViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DynamicViewModel_Factory(applicationProvider);
  }

  public static DynamicViewModel newInstance(Application application) {
    return new DynamicViewModel(application);
  }
}
