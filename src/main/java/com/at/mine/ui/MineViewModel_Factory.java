/*
 * Supplies MineViewModel objects to Dagger. get() asks the held provider for an Application on
 * each call and passes it to newInstance, so each call builds a separate view model.
 */
package com.at.mine.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  /**
   * The provider is read inside get(), not in the constructor, so the Application is only fetched
   * when a view model is requested.
   */
  private final Provider<Application> applicationProvider;

  public MineViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MineViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MineViewModel_Factory(applicationProvider);
  }

  public static MineViewModel newInstance(Application application) {
    return new MineViewModel(application);
  }
}
