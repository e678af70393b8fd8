/*
 * Builds ConfirmationViewModel objects for Dagger. create stores a Provider of Application. Each
 * get call reads the Application from that provider and passes it to newInstance, which runs the
 * ConfirmationViewModel constructor.
 */
package com.at.member.ui.buy.confirmation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<Application> applicationProvider;

  public ConfirmationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // The provider is read on every call, and each call builds a new view model, since nothing is
    // cached here.
    return newInstance(applicationProvider.get());
  }

  public static ConfirmationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ConfirmationViewModel_Factory(applicationProvider);
  }

  public static ConfirmationViewModel newInstance(Application application) {
    return new ConfirmationViewModel(application);
  }
}
