/*
 * Supplies the CommissionWithdrawViewModel key String through one reused factory object; provide
 * wraps KeyModule.provide in checkNotNullFromProvides so a null key fails right away.
 */
package com.at.member.ui.proxy.commisssion2widthdraw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommissionWithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommissionWithdrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CommissionWithdrawViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single instance, which is created only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final CommissionWithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommissionWithdrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
