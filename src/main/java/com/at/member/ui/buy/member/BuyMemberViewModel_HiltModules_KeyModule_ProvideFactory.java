/*
 * Dagger Factory of String for BuyMemberViewModel's key. create returns one shared holder
 * instance, and get and provide return KeyModule's string after a non-null check.
 */
package com.at.member.ui.buy.member;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BuyMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null from the @Provides method reach the key set.
    return Preconditions.checkNotNullFromProvides(BuyMemberViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized on first access from create(), which gives a lazy singleton that class loading
   * makes thread-safe.
   */
  private static final class InstanceHolder {
    private static final BuyMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BuyMemberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
