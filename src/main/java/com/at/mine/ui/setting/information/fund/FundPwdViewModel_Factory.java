/*
 * Builds FundPwdViewModel instances for the dependency graph, passing in the Application read from
 * the stored provider. The static create and newInstance methods let callers build the factory, or
 * the view model itself, without going through get.
 */
package com.at.mine.ui.setting.information.fund;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FundPwdViewModel_Factory implements Factory<FundPwdViewModel> {
  private final Provider<Application> applicationProvider;

  public FundPwdViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call asks the provider again and returns a new view model; nothing is cached.
   */
  @Override
  public FundPwdViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static FundPwdViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FundPwdViewModel_Factory(applicationProvider);
  }

  public static FundPwdViewModel newInstance(Application application) {
    return new FundPwdViewModel(application);
  }
}
