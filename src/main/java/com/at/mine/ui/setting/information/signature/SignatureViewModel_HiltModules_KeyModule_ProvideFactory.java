/*
 * Exposes the SignatureViewModel key string from KeyModule as a Factory of String.
 */
package com.at.mine.ui.setting.information.signature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared, stateless instance, which is created when InstanceHolder is
   * first loaded.
   */
  public static SignatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null; that method returns a
   * constant literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignatureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SignatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
