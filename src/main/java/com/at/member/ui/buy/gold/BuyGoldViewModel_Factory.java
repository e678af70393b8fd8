/*
 * Builds BuyGoldViewModel objects for Dagger. create wraps a Provider of Application. get takes
 * the Application from it and calls newInstance, and newInstance invokes the BuyGoldViewModel
 * constructor directly.
 */
package com.at.member.ui.buy.gold;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyGoldViewModel_Factory implements Factory<BuyGoldViewModel> {
  private final Provider<Application> applicationProvider;

  public BuyGoldViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyGoldViewModel get() {
    // Each call reads the provider again and returns a brand-new view model, with nothing cached.
    return newInstance(applicationProvider.get());
  }

  public static BuyGoldViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BuyGoldViewModel_Factory(applicationProvider);
  }

  public static BuyGoldViewModel newInstance(Application application) {
    return new BuyGoldViewModel(application);
  }
}
