/*
 * Supplies CommentViewModel instances to Dagger by passing the Application from the stored
 * provider into the view model's constructor.
 */
package com.at.mine.ui.message.comment;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentViewModel_Factory implements Factory<CommentViewModel> {
  private final Provider<Application> applicationProvider;

  public CommentViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CommentViewModel get() {
    // Each call asks the provider again and builds a new view model, so nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static CommentViewModel_Factory create(Provider<Application> applicationProvider) {
    return new CommentViewModel_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold an Application skip the provider.
   */
  public static CommentViewModel newInstance(Application application) {
    return new CommentViewModel(application);
  }
}
