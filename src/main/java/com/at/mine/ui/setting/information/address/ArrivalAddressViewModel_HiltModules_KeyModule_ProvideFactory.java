/*
 * Exposes the ArrivalAddressViewModel key string from KeyModule as a Factory of String.
 */
package com.at.mine.ui.setting.information.address;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArrivalAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Always returns the one shared, stateless instance, which is created when InstanceHolder is
   * first loaded.
   */
  public static ArrivalAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if KeyModule.provide returns null; here that method returns a
   * constant literal.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArrivalAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ArrivalAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArrivalAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
