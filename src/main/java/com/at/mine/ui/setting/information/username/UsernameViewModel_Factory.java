/*
 * Creates UsernameViewModel instances for Dagger, handing each one the Application that the stored
 * provider resolves.
 */
package com.at.mine.ui.setting.information.username;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsernameViewModel_Factory implements Factory<UsernameViewModel> {
  private final Provider<Application> applicationProvider;

  public UsernameViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UsernameViewModel get() {
    // The provider is asked again on every call, and newInstance always constructs a fresh view
    // model, so nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static UsernameViewModel_Factory create(Provider<Application> applicationProvider) {
    return new UsernameViewModel_Factory(applicationProvider);
  }

  /**
   * This static path can be used when an Application is already in hand, without going through a
   * provider.
   */
  public static UsernameViewModel newInstance(Application application) {
    return new UsernameViewModel(application);
  }
}
