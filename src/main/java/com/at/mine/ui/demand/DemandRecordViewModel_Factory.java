/*
 * Supplies DemandRecordViewModel objects to Dagger. Each get() reads an Application from the
 * stored provider and forwards it to newInstance, so repeated calls return distinct view models.
 * create() and the public constructor both just wrap the provider.
 */
package com.at.mine.ui.demand;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandRecordViewModel_Factory implements Factory<DemandRecordViewModel> {
  private final Provider<Application> applicationProvider;

  public DemandRecordViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DemandRecordViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static DemandRecordViewModel_Factory create(Provider<Application> applicationProvider) {
    return new DemandRecordViewModel_Factory(applicationProvider);
  }

  public static DemandRecordViewModel newInstance(Application application) {
    // The static newInstance lets other code build the view model from an Application it already
    // has, without a provider.
    return new DemandRecordViewModel(application);
  }
}
