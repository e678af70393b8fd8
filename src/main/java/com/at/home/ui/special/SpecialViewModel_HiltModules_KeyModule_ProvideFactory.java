/*
 * Presents the SpecialViewModel key string as a Dagger Factory. get() and the static provide()
 * both delegate to KeyModule.provide() and refuse a null value.
 */
package com.at.home.ui.special;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so a single holder-held instance is returned from every create()
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The call throws instead of returning null if KeyModule.provide() ever yields null.
    return Preconditions.checkNotNullFromProvides(SpecialViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpecialViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
