/*
 * Builds CommissionViewModel objects: get pulls the Application from the stored provider and hands
 * it to newInstance, which constructs a new view model on every call.
 */
package com.at.member.ui.proxy.commission;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommissionViewModel_Factory implements Factory<CommissionViewModel> {
  /**
   * Keeping the provider defers fetching the Application until a view model is actually requested.
   */
  private final Provider<Application> applicationProvider;

  public CommissionViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommissionViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static CommissionViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CommissionViewModel_Factory(applicationProvider);
  }

  /**
   * Usable directly by callers that already have the Application, skipping the provider.
   */
  public static CommissionViewModel newInstance(Application application) {
    return new CommissionViewModel(application);
  }
}
