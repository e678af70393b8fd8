/*
 * Builds this package's Test1ViewModel for Dagger from an injected Application provider. create()
 * wraps the provider, and get() or the static newInstance() construct the view model.
 */
package com.at.home.test.mvi_fragment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Test1ViewModel_Factory implements Factory<Test1ViewModel> {
  private final Provider<Application> applicationProvider;

  public Test1ViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Reads the Application from the provider on every call and returns a new view model each time,
   * caching nothing.
   */
  @Override
  public Test1ViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static Test1ViewModel_Factory create(Provider<Application> applicationProvider) {
    return new Test1ViewModel_Factory(applicationProvider);
  }

  public static Test1ViewModel newInstance(Application application) {
    return new Test1ViewModel(application);
  }
}
