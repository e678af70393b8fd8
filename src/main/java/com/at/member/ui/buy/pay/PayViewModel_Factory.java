/*
 * Builds PayViewModel objects for Dagger. create wraps a Provider of Application. get pulls the
 * Application from it and passes it to newInstance, which calls the PayViewModel constructor.
 */
package com.at.member.ui.buy.pay;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<Application> applicationProvider;

  public PayViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PayViewModel get() {
    // Each call builds a new PayViewModel, because the factory holds only the provider and no
    // instance.
    return newInstance(applicationProvider.get());
  }

  public static PayViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PayViewModel_Factory(applicationProvider);
  }

  public static PayViewModel newInstance(Application application) {
    return new PayViewModel(application);
  }
}
