/*
 * Supplies the MainViewModel key string to Dagger as a Factory, through one shared stateless
 * instance. get and the static provide both call KeyModule.provide on every call, so nothing is
 * cached.
 */
package com.at.video.main.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // All callers share one instance; the holder class delays creating it until first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails at once if the provider method ever returns null.
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
