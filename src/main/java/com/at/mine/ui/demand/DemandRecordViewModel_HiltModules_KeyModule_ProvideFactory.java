/*
 * Wraps DemandRecordViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get()
 * delegates to the static provide(), which throws if the module returns null. create() always
 * returns the single instance kept in InstanceHolder.
 */
package com.at.mine.ui.demand;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DemandRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DemandRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DemandRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class once, on its first use from create().
   */
  private static final class InstanceHolder {
    private static final DemandRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemandRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
