/*
 * Supplies OrderFeedBackViewModel instances to Dagger. Each get() reads the current Application
 * from the held provider and passes it to newInstance, so every call builds a fresh view model
 * rather than reusing one.
 */
package com.at.member.ui.order.feedback;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFeedBackViewModel_Factory implements Factory<OrderFeedBackViewModel> {
  /**
   * Read again on every get() call instead of once at construction.
   */
  private final Provider<Application> applicationProvider;

  public OrderFeedBackViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderFeedBackViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static OrderFeedBackViewModel_Factory create(Provider<Application> applicationProvider) {
    return new OrderFeedBackViewModel_Factory(applicationProvider);
  }

  public static OrderFeedBackViewModel newInstance(Application application) {
    return new OrderFeedBackViewModel(application);
  }
}
