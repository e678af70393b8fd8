/*
 * Supplies ReportViewModel instances to Dagger, reading the Application from the stored provider
 * each time and passing it to the constructor.
 */
package com.at.mine.ui.message.report;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<Application> applicationProvider;

  public ReportViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportViewModel get() {
    // No instance is kept, so two get calls produce two distinct view models.
    return newInstance(applicationProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<Application> applicationProvider) {
    return new ReportViewModel_Factory(applicationProvider);
  }

  /**
   * Static creation path for callers that already hold an Application.
   */
  public static ReportViewModel newInstance(Application application) {
    return new ReportViewModel(application);
  }
}
