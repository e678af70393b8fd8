/*
 * Exposes the PhoneViewModel key string from KeyModule as a Factory of String.
 */
package com.at.mine.ui.setting.information.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared instance, which is created when InstanceHolder is first loaded.
   */
  public static PhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null; that method returns a
   * literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
