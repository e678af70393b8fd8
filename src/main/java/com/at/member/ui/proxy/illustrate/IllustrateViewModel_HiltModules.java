/*
 * Registers IllustrateViewModel through two modules: BindsModule puts it into a ViewModel map
 * keyed by its class name, and KeyModule adds that same name to a String set, so the set entry
 * refers to the map entry.
 */
package com.at.member.ui.proxy.illustrate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IllustrateViewModel_HiltModules {
  private IllustrateViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned at the KeyModule provide method.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.proxy.illustrate.IllustrateViewModel")
    public abstract ViewModel binds(IllustrateViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.member.ui.proxy.illustrate.IllustrateViewModel";
    }
  }
}
