/*
 * Supplies RegisterViewModel instances to Dagger by pulling the Application from the stored
 * provider and passing it to the view model's constructor.
 */
package com.at.mine.ui.register;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<Application> applicationProvider;

  public RegisterViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RegisterViewModel get() {
    // Every call fetches from the provider and builds a fresh view model, with no caching.
    return newInstance(applicationProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RegisterViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold an Application build the view model without a provider.
   */
  public static RegisterViewModel newInstance(Application application) {
    return new RegisterViewModel(application);
  }
}
