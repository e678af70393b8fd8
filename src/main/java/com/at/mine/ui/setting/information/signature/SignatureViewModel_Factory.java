/*
 * Builds SignatureViewModel instances for the dependency graph, passing in the Application read
 * from the stored provider. The static create and newInstance methods let callers build the
 * factory, or the view model itself, without going through get.
 */
package com.at.mine.ui.setting.information.signature;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignatureViewModel_Factory implements Factory<SignatureViewModel> {
  private final Provider<Application> applicationProvider;

  public SignatureViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model; nothing is cached here.
   */
  @Override
  public SignatureViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SignatureViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SignatureViewModel_Factory(applicationProvider);
  }

  public static SignatureViewModel newInstance(Application application) {
    return new SignatureViewModel(application);
  }
}
