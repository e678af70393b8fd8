/*
 * Dagger Factory of String wrapping PayViewModel_HiltModules.KeyModule.provide. create returns a
 * single holder-backed instance, and get defers to the static provide.
 */
package com.at.member.ui.buy.pay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, keeping null out of the set.
    return Preconditions.checkNotNullFromProvides(PayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built on first create() call only, which gives a lazy, thread-safe singleton through class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
