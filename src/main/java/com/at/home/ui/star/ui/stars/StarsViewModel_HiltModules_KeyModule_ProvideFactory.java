/*
 * Gives Dagger the StarsViewModel key string through a single factory object, created lazily by
 * the InstanceHolder idiom and returned by every create call. get and provide both delegate to
 * KeyModule.provide and run the value through checkNotNullFromProvides, which rejects a null.
 */
package com.at.home.ui.star.ui.stars;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StarsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StarsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StarsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StarsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
