/*
 * Serves KeyModule's class-name string as a Dagger Factory, and rejects a null result from the
 * @Provides method.
 */
package com.at.mine.ui.setting.safe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SafeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SafeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SafeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This holder is loaded lazily on the first create() call, so a single stateless instance is
     * built once and then shared.
     */
    private static final SafeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SafeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
