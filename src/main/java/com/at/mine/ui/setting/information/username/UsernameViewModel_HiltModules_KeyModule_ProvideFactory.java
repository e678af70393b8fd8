/*
 * Exposes KeyModule's class-name string as a Dagger Factory, and checks that the @Provides method
 * did not return null.
 */
package com.at.mine.ui.setting.information.username;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UsernameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UsernameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // This returns one shared instance, built the first time InstanceHolder loads; since the
    // factory keeps no fields, one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UsernameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UsernameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsernameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
