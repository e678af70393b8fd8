/*
 * Produces CommissionWithdrawViewModel objects for Dagger: get obtains the Application from
 * applicationProvider and passes it to newInstance, so every call returns a separately constructed
 * view model.
 */
package com.at.member.ui.proxy.commisssion2widthdraw;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionWithdrawViewModel_Factory implements Factory<CommissionWithdrawViewModel> {
  /**
   * Stored as a provider so that obtaining the Application waits until get is called rather than
   * happening at construction.
   */
  private final Provider<Application> applicationProvider;

  public CommissionWithdrawViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommissionWithdrawViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CommissionWithdrawViewModel_Factory create(
      Provider<Application> applicationProvider) {
    return new CommissionWithdrawViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model straight from a given Application, for callers that bypass the factory
   * instance.
   */
  public static CommissionWithdrawViewModel newInstance(Application application) {
    return new CommissionWithdrawViewModel(application);
  }
}
