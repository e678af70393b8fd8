/*
 * Builds ArrivalAddressViewModel instances for the dependency graph, passing in the Application
 * read from the stored provider. The static create and newInstance methods let callers build the
 * factory, or the view model itself, without going through get.
 */
package com.at.mine.ui.setting.information.address;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrivalAddressViewModel_Factory implements Factory<ArrivalAddressViewModel> {
  private final Provider<Application> applicationProvider;

  public ArrivalAddressViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the provider again and constructs a new ArrivalAddressViewModel; no instance is
   * kept.
   */
  @Override
  public ArrivalAddressViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ArrivalAddressViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new ArrivalAddressViewModel_Factory(applicationProvider);
  }

  public static ArrivalAddressViewModel newInstance(Application application) {
    return new ArrivalAddressViewModel(application);
  }
}
