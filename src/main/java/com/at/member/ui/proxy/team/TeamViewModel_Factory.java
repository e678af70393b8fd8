/*
 * Builds TeamViewModel objects for Dagger: the factory keeps an Application provider, and each get
 * call fetches the Application and hands it to newInstance, which constructs a new view model.
 */
package com.at.member.ui.proxy.team;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeamViewModel_Factory implements Factory<TeamViewModel> {
  private final Provider<Application> applicationProvider;

  public TeamViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TeamViewModel get() {
    // The provider is read on every call and nothing is cached, so repeated get calls yield
    // distinct view models.
    return newInstance(applicationProvider.get());
  }

  public static TeamViewModel_Factory create(Provider<Application> applicationProvider) {
    return new TeamViewModel_Factory(applicationProvider);
  }

  public static TeamViewModel newInstance(Application application) {
    return new TeamViewModel(application);
  }
}
