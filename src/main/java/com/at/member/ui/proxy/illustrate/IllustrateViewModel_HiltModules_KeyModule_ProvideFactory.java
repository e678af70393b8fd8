/*
 * Gives Dagger the IllustrateViewModel key String through one shared factory object, using
 * checkNotNullFromProvides to reject a null from KeyModule.
 */
package com.at.member.ui.proxy.illustrate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IllustrateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IllustrateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IllustrateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, on the first create call that loads this holder.
   */
  private static final class InstanceHolder {
    private static final IllustrateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IllustrateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
