/*
 * Exposes KeyModule's view-model name as a Dagger Factory of String. Both get() and the static
 * provide() call KeyModule.provide and pass its result through checkNotNullFromProvides, which
 * rejects a null.
 */
package com.at.member.ui.order.record;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OrderRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OrderRecordViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single shared instance lazily, the first time create() touches
   * it.
   */
  private static final class InstanceHolder {
    private static final OrderRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderRecordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
