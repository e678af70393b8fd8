/*
 * Supplies HistoryViewModel objects to Dagger. get() pulls an Application from the provider every
 * time and builds a new HistoryViewModel through newInstance, so no instance is cached here.
 */
package com.at.mine.ui.history;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<Application> applicationProvider;

  public HistoryViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(applicationProvider.get());
  }

  /**
   * Static entry point for wiring: it only stores the provider and does not resolve the
   * Application yet.
   */
  public static HistoryViewModel_Factory create(Provider<Application> applicationProvider) {
    return new HistoryViewModel_Factory(applicationProvider);
  }

  public static HistoryViewModel newInstance(Application application) {
    return new HistoryViewModel(application);
  }
}
