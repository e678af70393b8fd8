/*
 * Exposes KeyModule's CommissionViewModel key to Dagger through a single shared factory, and
 * checkNotNullFromProvides fails if that key comes back null.
 */
package com.at.member.ui.proxy.commission;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommissionViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created on the first create call, when the class is loaded.
   */
  private static final class InstanceHolder {
    private static final CommissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
