/*
 * Exposes KeyModule.provide() as a Factory<String>. Both get() and the static provide() return the
 * key string only after checkNotNullFromProvides rejects a null. create() hands out one shared
 * instance.
 */
package com.at.mine.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MineViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class is initialized on the first create() call, so INSTANCE is built once
   * and only when first needed.
   */
  private static final class InstanceHolder {
    private static final MineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
