/*
 * Constructs SpecialViewModel objects for Dagger. get() takes the Application from the stored
 * provider on each call and hands it to newInstance, which builds a fresh view model.
 */
package com.at.home.ui.special;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialViewModel_Factory implements Factory<SpecialViewModel> {
  private final Provider<Application> applicationProvider;

  public SpecialViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SpecialViewModel get() {
    // Each call builds a new SpecialViewModel, so the caller decides how long the instance is
    // kept.
    return newInstance(applicationProvider.get());
  }

  public static SpecialViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SpecialViewModel_Factory(applicationProvider);
  }

  public static SpecialViewModel newInstance(Application application) {
    return new SpecialViewModel(application);
  }
}
