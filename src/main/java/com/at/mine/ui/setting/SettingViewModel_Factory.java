/*
 * Supplies SettingViewModel instances to Dagger by reading the Application from the stored
 * provider and handing it to the constructor.
 */
package com.at.mine.ui.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<Application> applicationProvider;

  public SettingViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingViewModel get() {
    // Builds a new view model on each call, because nothing is stored between calls.
    return newInstance(applicationProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SettingViewModel_Factory(applicationProvider);
  }

  /**
   * Static path for callers that already hold an Application and need no provider.
   */
  public static SettingViewModel newInstance(Application application) {
    return new SettingViewModel(application);
  }
}
