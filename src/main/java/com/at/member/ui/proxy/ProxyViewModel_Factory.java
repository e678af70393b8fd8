/*
 * Creates ProxyViewModel objects on demand: get asks the provider for the Application and passes
 * it to newInstance, so each get call returns a new view model.
 */
package com.at.member.ui.proxy;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProxyViewModel_Factory implements Factory<ProxyViewModel> {
  /**
   * A provider is kept rather than an Application, so the Application is fetched only when get
   * runs.
   */
  private final Provider<Application> applicationProvider;

  public ProxyViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProxyViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static ProxyViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ProxyViewModel_Factory(applicationProvider);
  }

  /**
   * Lets a caller that already holds the Application build the view model without any provider.
   */
  public static ProxyViewModel newInstance(Application application) {
    return new ProxyViewModel(application);
  }
}
