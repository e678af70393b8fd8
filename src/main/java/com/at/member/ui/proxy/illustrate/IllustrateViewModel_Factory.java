/*
 * Creates IllustrateViewModel objects: get asks the held provider for the Application and passes
 * it to newInstance, so each call returns a newly constructed view model.
 */
package com.at.member.ui.proxy.illustrate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IllustrateViewModel_Factory implements Factory<IllustrateViewModel> {
  /**
   * A provider rather than an Application, so the Application is looked up per get call.
   */
  private final Provider<Application> applicationProvider;

  public IllustrateViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IllustrateViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static IllustrateViewModel_Factory create(Provider<Application> applicationProvider) {
    return new IllustrateViewModel_Factory(applicationProvider);
  }

  /**
   * Builds an IllustrateViewModel directly from an Application the caller already has.
   */
  public static IllustrateViewModel newInstance(Application application) {
    return new IllustrateViewModel(application);
  }
}
