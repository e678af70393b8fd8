/*
 * Supplies MessageViewModel objects to Dagger. Each get() call fetches an Application from
 * applicationProvider and passes it to newInstance, so every call returns a new MessageViewModel.
 * Nothing is stored besides the provider.
 */
package com.at.mine.ui.message;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<Application> applicationProvider;

  public MessageViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MessageViewModel_Factory(applicationProvider);
  }

  /**
   * Builds the view model directly from an Application, without going through a provider.
   */
  public static MessageViewModel newInstance(Application application) {
    return new MessageViewModel(application);
  }
}
