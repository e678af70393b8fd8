/*
 * Creates StarDetailViewModel objects for Dagger. get reads the Application from the stored
 * provider and passes it to newInstance, so each get call yields a fresh view model rather than a
 * cached one.
 */
package com.at.home.ui.star.ui.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarDetailViewModel_Factory implements Factory<StarDetailViewModel> {
  private final Provider<Application> applicationProvider;

  public StarDetailViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StarDetailViewModel get() {
    // The provider is queried here on every call, not when the factory is constructed.
    return newInstance(applicationProvider.get());
  }

  public static StarDetailViewModel_Factory create(Provider<Application> applicationProvider) {
    return new StarDetailViewModel_Factory(applicationProvider);
  }

  public static StarDetailViewModel newInstance(Application application) {
    return new StarDetailViewModel(application);
  }
}
