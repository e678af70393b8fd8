/*
 * Supplies FeedbackViewModel instances to Dagger by taking the Application from the stored
 * provider and handing it to the view model's constructor.
 */
package com.at.mine.ui.message.feedback;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<Application> applicationProvider;

  public FeedbackViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // Every get call fetches the Application again and returns a new view model, with no caching
    // in this class.
    return newInstance(applicationProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<Application> applicationProvider) {
    return new FeedbackViewModel_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application.
   */
  public static FeedbackViewModel newInstance(Application application) {
    return new FeedbackViewModel(application);
  }
}
