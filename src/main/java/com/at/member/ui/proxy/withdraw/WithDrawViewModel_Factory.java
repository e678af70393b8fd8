/*
 * Builds WithDrawViewModel objects for Dagger: the factory keeps an Application provider, and each
 * get call fetches the Application and hands it to newInstance, which constructs a new view model.
 */
package com.at.member.ui.proxy.withdraw;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithDrawViewModel_Factory implements Factory<WithDrawViewModel> {
  private final Provider<Application> applicationProvider;

  public WithDrawViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WithDrawViewModel get() {
    // The provider is read on every call and nothing is cached, so repeated get calls yield
    // distinct view models.
    return newInstance(applicationProvider.get());
  }

  public static WithDrawViewModel_Factory create(Provider<Application> applicationProvider) {
    return new WithDrawViewModel_Factory(applicationProvider);
  }

  public static WithDrawViewModel newInstance(Application application) {
    return new WithDrawViewModel(application);
  }
}
