/*
 * Supplies SiftViewModel objects to Dagger. get() pulls the Application from the held provider,
 * and newInstance wraps it in a new SiftViewModel.
 */
package com.at.home.ui.home.sift;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiftViewModel_Factory implements Factory<SiftViewModel> {
  private final Provider<Application> applicationProvider;

  public SiftViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SiftViewModel get() {
    // The provider is consulted on each request, so every call yields its own SiftViewModel.
    return newInstance(applicationProvider.get());
  }

  public static SiftViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SiftViewModel_Factory(applicationProvider);
  }

  public static SiftViewModel newInstance(Application application) {
    return new SiftViewModel(application);
  }
}
