/*
 * Builds SearchViewModel objects for Dagger. Each get() call reads the Application from the stored
 * provider and passes it to newInstance, which constructs a new view model.
 */
package com.at.home.ui.home.search;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  public SearchViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is read on every call rather than at construction, so the Application is
    // resolved only when a view model is requested.
    return newInstance(applicationProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider) {
    return new SearchViewModel_Factory(applicationProvider);
  }

  public static SearchViewModel newInstance(Application application) {
    return new SearchViewModel(application);
  }
}
