/*
 * Builds AddressViewModel instances for the dependency graph, passing in the Application read from
 * the stored provider. The static create and newInstance methods let callers build the factory, or
 * the view model itself, without going through get.
 */
package com.at.mine.ui.setting.information.address;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<Application> applicationProvider;

  public AddressViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model; nothing is cached.
   */
  @Override
  public AddressViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AddressViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AddressViewModel_Factory(applicationProvider);
  }

  public static AddressViewModel newInstance(Application application) {
    return new AddressViewModel(application);
  }
}
