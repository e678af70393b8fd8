/*
 * Supplies InformationViewModel instances to Dagger by taking the Application from the stored
 * provider and passing it into the view model's constructor.
 */
package com.at.mine.ui.setting.information;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationViewModel_Factory implements Factory<InformationViewModel> {
  private final Provider<Application> applicationProvider;

  public InformationViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public InformationViewModel get() {
    // The provider is queried on every call, and each call returns a newly constructed view model.
    return newInstance(applicationProvider.get());
  }

  public static InformationViewModel_Factory create(Provider<Application> applicationProvider) {
    return new InformationViewModel_Factory(applicationProvider);
  }

  /**
   * Static creation path used when an Application is already at hand, so no provider is involved.
   */
  public static InformationViewModel newInstance(Application application) {
    return new InformationViewModel(application);
  }
}
