/*
 * Exposes the FundPwdViewModel key string from KeyModule as a Factory of String.
 */
package com.at.mine.ui.setting.information.fund;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundPwdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared, stateless instance, which is created when InstanceHolder is
   * first loaded.
   */
  public static FundPwdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null; that method returns a
   * literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FundPwdViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundPwdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundPwdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
