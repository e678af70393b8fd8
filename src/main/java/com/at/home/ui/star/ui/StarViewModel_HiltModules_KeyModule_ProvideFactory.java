/*
 * Exposes the StarViewModel key string as a Dagger Factory. get() and the static provide() both
 * call KeyModule.provide() and reject a null return.
 */
package com.at.home.ui.star.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StarViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // A single stateless instance is shared and created lazily via the holder class on the first
    // create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws if the provided string is null, stopping a null key from reaching the set.
    return Preconditions.checkNotNullFromProvides(StarViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
