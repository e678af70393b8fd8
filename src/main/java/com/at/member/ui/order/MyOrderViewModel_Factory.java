/*
 * Supplies MyOrderViewModel instances to Dagger. Each get() reads the current Application from the
 * held provider and hands it to newInstance, so every call builds a separate view model.
 */
package com.at.member.ui.order;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderViewModel_Factory implements Factory<MyOrderViewModel> {
  /**
   * Read again on every get() call instead of once at construction.
   */
  private final Provider<Application> applicationProvider;

  public MyOrderViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyOrderViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MyOrderViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MyOrderViewModel_Factory(applicationProvider);
  }

  public static MyOrderViewModel newInstance(Application application) {
    return new MyOrderViewModel(application);
  }
}
