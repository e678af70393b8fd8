/*
 * Provides the RuleViewModel key String through one shared factory object, and
 * checkNotNullFromProvides rejects a null from KeyModule.
 */
package com.at.member.ui.proxy.rule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RuleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RuleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RuleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first create call, when this class loads.
   */
  private static final class InstanceHolder {
    private static final RuleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RuleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
