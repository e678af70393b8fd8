/*
 * Serves the SiftViewModel key string as a Dagger Factory. Both get() and the static provide()
 * forward to KeyModule.provide() and reject a null result.
 */
package com.at.home.ui.home.sift;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance is handed out. The holder class creates
    // it when create() first touches it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, rather than passing
    // null on into the key set.
    return Preconditions.checkNotNullFromProvides(SiftViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
