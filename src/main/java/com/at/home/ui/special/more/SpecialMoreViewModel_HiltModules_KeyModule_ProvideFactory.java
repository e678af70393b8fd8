/*
 * Offers the SpecialMoreViewModel key string as a Dagger Factory. get() and the static provide()
 * each forward to KeyModule.provide(), with a null check on the result.
 */
package com.at.home.ui.special.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecialMoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SpecialMoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory carries no state, one instance is shared. The nested holder builds it
    // the first time create() reads INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide() raises an exception here instead of entering the key set.
    return Preconditions.checkNotNullFromProvides(SpecialMoreViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SpecialMoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpecialMoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
