/*
 * Builds PhoneViewModel instances for the dependency graph, passing in the Application read from
 * the stored provider. The static create and newInstance methods let callers build the factory, or
 * the view model itself, without going through get.
 */
package com.at.mine.ui.setting.information.phone;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  private final Provider<Application> applicationProvider;

  public PhoneViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model.
   */
  @Override
  public PhoneViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static PhoneViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PhoneViewModel_Factory(applicationProvider);
  }

  public static PhoneViewModel newInstance(Application application) {
    return new PhoneViewModel(application);
  }
}
