/*
 * Creates SafeViewModel instances for Dagger, giving each one the Application that the stored
 * provider resolves.
 */
package com.at.mine.ui.setting.safe;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SafeViewModel_Factory implements Factory<SafeViewModel> {
  private final Provider<Application> applicationProvider;

  public SafeViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SafeViewModel get() {
    // The provider is resolved anew on every call, and each call constructs a separate
    // SafeViewModel.
    return newInstance(applicationProvider.get());
  }

  public static SafeViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SafeViewModel_Factory(applicationProvider);
  }

  /**
   * This static path builds the view model directly from an Application the caller already holds.
   */
  public static SafeViewModel newInstance(Application application) {
    return new SafeViewModel(application);
  }
}
