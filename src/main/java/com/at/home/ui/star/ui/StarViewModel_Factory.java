/*
 * Produces StarViewModel objects for Dagger. get() draws the Application from the stored provider
 * each time and hands it to newInstance, which constructs a fresh StarViewModel.
 */
package com.at.home.ui.star.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarViewModel_Factory implements Factory<StarViewModel> {
  private final Provider<Application> applicationProvider;

  public StarViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StarViewModel get() {
    // A new view model is built per call, so holding or reusing it is up to the caller.
    return newInstance(applicationProvider.get());
  }

  public static StarViewModel_Factory create(Provider<Application> applicationProvider) {
    return new StarViewModel_Factory(applicationProvider);
  }

  public static StarViewModel newInstance(Application application) {
    return new StarViewModel(application);
  }
}
