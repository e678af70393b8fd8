/*
 * Builds BuyMemberViewModel objects for Dagger. create stores a Provider of Application. On each
 * get, the Application is fetched from that provider and passed through newInstance into the
 * BuyMemberViewModel constructor.
 */
package com.at.member.ui.buy.member;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyMemberViewModel_Factory implements Factory<BuyMemberViewModel> {
  private final Provider<Application> applicationProvider;

  public BuyMemberViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyMemberViewModel get() {
    // No instance is cached, so every call yields a separate BuyMemberViewModel.
    return newInstance(applicationProvider.get());
  }

  public static BuyMemberViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BuyMemberViewModel_Factory(applicationProvider);
  }

  public static BuyMemberViewModel newInstance(Application application) {
    return new BuyMemberViewModel(application);
  }
}
