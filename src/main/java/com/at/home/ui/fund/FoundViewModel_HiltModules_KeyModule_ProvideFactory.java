/*
 * Exposes KeyModule's key string as a Dagger Factory. Every create() call shares one instance,
 * held in a nested class that the JVM initializes on the first create() call.
 */
package com.at.home.ui.fund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FoundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Dagger's null check rejects a null result from the module method before it is handed on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FoundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FoundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FoundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
