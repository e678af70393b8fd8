/*
 * Dagger factory that builds a new PlayerViewModel on every get call, reading the Application from
 * the provider at that call rather than at construction. newInstance does the same construction
 * for callers that already hold an Application.
 */
package com.at.module_player.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<Application> applicationProvider;

  public PlayerViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PlayerViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<Application> applicationProvider) {
    return new PlayerViewModel_Factory(applicationProvider);
  }

  public static PlayerViewModel newInstance(Application application) {
    return new PlayerViewModel(application);
  }
}
