/*
 * A Hilt component that implements this interface injects dependencies into a SignRuleActivity.
 */
package com.at.member.ui.fetch.rule;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignRuleViewModel_Factory implements Factory<SignRuleViewModel> {
  /**
   * Read again on every get() call instead of once at construction.
   */
  private final Provider<Application> applicationProvider;

  public SignRuleViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SignRuleViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static SignRuleViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SignRuleViewModel_Factory(applicationProvider);
  }

  public static SignRuleViewModel newInstance(Application application) {
    return new SignRuleViewModel(application);
  }
}
