/*
 * Supplies FetchGoldViewModel instances to Dagger. Each get() reads the current Application from
 * the held provider and passes it to newInstance, so every call builds a fresh view model rather
 * than reusing one.
 */
package com.at.member.ui.fetch;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGoldViewModel_Factory implements Factory<FetchGoldViewModel> {
  /**
   * Read again on every get() call instead of once at construction.
   */
  private final Provider<Application> applicationProvider;

  public FetchGoldViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FetchGoldViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FetchGoldViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FetchGoldViewModel_Factory(applicationProvider);
  }

  public static FetchGoldViewModel newInstance(Application application) {
    return new FetchGoldViewModel(application);
  }
}
