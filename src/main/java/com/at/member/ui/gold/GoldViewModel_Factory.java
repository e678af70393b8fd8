/*
 * Supplies GoldViewModel instances to Dagger. Each get() reads the current Application from the
 * held provider and hands it to newInstance, so every call builds a separate view model.
 */
package com.at.member.ui.gold;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldViewModel_Factory implements Factory<GoldViewModel> {
  /**
   * Read again on every get() call, not at construction.
   */
  private final Provider<Application> applicationProvider;

  public GoldViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static GoldViewModel_Factory create(Provider<Application> applicationProvider) {
    return new GoldViewModel_Factory(applicationProvider);
  }

  public static GoldViewModel newInstance(Application application) {
    return new GoldViewModel(application);
  }
}
