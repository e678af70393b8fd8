/*
 * Dagger Factory of String that wraps ConfirmationViewModel_HiltModules.KeyModule.provide. create
 * always returns one holder-backed instance, and get delegates to the static provide.
 */
package com.at.member.ui.buy.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails fast with an exception if the module method ever yields null.
    return Preconditions.checkNotNullFromProvides(ConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first touches INSTANCE, so the singleton is built lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
