/*
 * Builds GoldTransactionViewModel objects for Dagger: the factory keeps an Application provider,
 * and each get call fetches the Application and hands it to newInstance, which constructs a new
 * view model.
 */
package com.at.member.ui.transaction;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoldTransactionViewModel_Factory implements Factory<GoldTransactionViewModel> {
  private final Provider<Application> applicationProvider;

  public GoldTransactionViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoldTransactionViewModel get() {
    // The provider is read on every call and nothing is cached, so repeated get calls yield
    // distinct view models.
    return newInstance(applicationProvider.get());
  }

  public static GoldTransactionViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new GoldTransactionViewModel_Factory(applicationProvider);
  }

  public static GoldTransactionViewModel newInstance(Application application) {
    return new GoldTransactionViewModel(application);
  }
}
