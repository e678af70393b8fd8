/*
 * Builds FoundViewModel instances for Dagger from an injected Application provider. create() wraps
 * the provider, and get() or the static newInstance() construct the view model.
 */
package com.at.home.ui.fund;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FoundViewModel_Factory implements Factory<FoundViewModel> {
  private final Provider<Application> applicationProvider;

  public FoundViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the Application from the provider on every call and returns a new view model each time,
   * caching nothing.
   */
  @Override
  public FoundViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FoundViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FoundViewModel_Factory(applicationProvider);
  }

  public static FoundViewModel newInstance(Application application) {
    return new FoundViewModel(application);
  }
}
