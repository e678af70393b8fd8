/*
 * Supplies OrderRecordViewModel instances to Dagger. Each get() reads the current Application from
 * the held provider and passes it to newInstance, so every call builds a fresh view model rather
 * than reusing one.
 */
package com.at.member.ui.order.record;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRecordViewModel_Factory implements Factory<OrderRecordViewModel> {
  /**
   * Read again on every get() call instead of once at construction.
   */
  private final Provider<Application> applicationProvider;

  public OrderRecordViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OrderRecordViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static OrderRecordViewModel_Factory create(Provider<Application> applicationProvider) {
    return new OrderRecordViewModel_Factory(applicationProvider);
  }

  public static OrderRecordViewModel newInstance(Application application) {
    return new OrderRecordViewModel(application);
  }
}
