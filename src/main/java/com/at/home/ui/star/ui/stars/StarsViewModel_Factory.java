/*
 * Creates StarsViewModel objects for Dagger. Each get reads the Application from the stored
 * provider at that moment and hands it to newInstance, which constructs a new view model every
 * time, so nothing is cached here.
 */
package com.at.home.ui.star.ui.stars;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsViewModel_Factory implements Factory<StarsViewModel> {
  private final Provider<Application> applicationProvider;

  public StarsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StarsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static StarsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new StarsViewModel_Factory(applicationProvider);
  }

  public static StarsViewModel newInstance(Application application) {
    return new StarsViewModel(application);
  }
}
