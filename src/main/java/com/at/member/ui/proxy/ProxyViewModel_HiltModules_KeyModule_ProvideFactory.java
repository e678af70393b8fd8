/*
 * Hands KeyModule's key String to Dagger through one shared factory object, with null results
 * rejected by checkNotNullFromProvides.
 */
package com.at.member.ui.proxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProxyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProxyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProxyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which happens on the first create
   * call.
   */
  private static final class InstanceHolder {
    private static final ProxyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProxyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
