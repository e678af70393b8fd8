/*
 * Creates SpecialMoreViewModel objects for Dagger. Every get() call reads the Application from the
 * held provider and passes it to newInstance, which returns a new SpecialMoreViewModel.
 */
package com.at.home.ui.special.more;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialMoreViewModel_Factory implements Factory<SpecialMoreViewModel> {
  private final Provider<Application> applicationProvider;

  public SpecialMoreViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpecialMoreViewModel get() {
    // The Application is fetched per request rather than cached, and a distinct view model results
    // each time.
    return newInstance(applicationProvider.get());
  }

  public static SpecialMoreViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SpecialMoreViewModel_Factory(applicationProvider);
  }

  public static SpecialMoreViewModel newInstance(Application application) {
    return new SpecialMoreViewModel(application);
  }
}
