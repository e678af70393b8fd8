/*
 * Supplies AnnouncementViewModel objects to Dagger. get() asks applicationProvider for an
 * Application on each call and hands it to newInstance, so every request yields a new view model.
 * create() wraps a provider in a new factory.
 */
package com.at.mine.ui.message.announcement;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnouncementViewModel_Factory implements Factory<AnnouncementViewModel> {
  private final Provider<Application> applicationProvider;

  public AnnouncementViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnnouncementViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static AnnouncementViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AnnouncementViewModel_Factory(applicationProvider);
  }

  /**
   * Static construction path that takes the Application directly, for callers that already hold
   * one.
   */
  public static AnnouncementViewModel newInstance(Application application) {
    return new AnnouncementViewModel(application);
  }
}
