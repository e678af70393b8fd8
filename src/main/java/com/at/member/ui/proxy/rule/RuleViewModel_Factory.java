/*
 * Builds RuleViewModel objects on request: get fetches the Application from the provider and hands
 * it to newInstance, which constructs a new view model each time.
 */
package com.at.member.ui.proxy.rule;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleViewModel_Factory implements Factory<RuleViewModel> {
  /**
   * Held as a provider so that the Application is fetched only inside get.
   */
  private final Provider<Application> applicationProvider;

  public RuleViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RuleViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static RuleViewModel_Factory create(Provider<Application> applicationProvider) {
    return new RuleViewModel_Factory(applicationProvider);
  }

  /**
   * Constructs a RuleViewModel from an Application supplied directly, without using a provider.
   */
  public static RuleViewModel newInstance(Application application) {
    return new RuleViewModel(application);
  }
}
