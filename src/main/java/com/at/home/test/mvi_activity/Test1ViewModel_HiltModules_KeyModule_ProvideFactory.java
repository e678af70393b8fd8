/*
 * Exposes KeyModule's key string as a Dagger Factory. Every create() call shares one instance,
 * held in a nested class that the JVM initializes on the first create() call.
 */
package com.at.home.test.mvi_activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Test1ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static Test1ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Dagger's null check rejects a null result from the module method before it is handed on.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(Test1ViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final Test1ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Test1ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
