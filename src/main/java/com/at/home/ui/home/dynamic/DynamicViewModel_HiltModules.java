/*
 * Registers DynamicViewModel with Hilt through two Dagger modules. BindsModule puts the instance
 * into a String-keyed ViewModel map, and KeyModule adds the same key string to a set of strings.
 */
package com.at.home.ui.home.dynamic;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DynamicViewModel_HiltModules {
  private DynamicViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is this class's fully qualified name and matches the string KeyModule.provide()
     * returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.home.ui.home.dynamic.DynamicViewModel")
    public abstract ViewModel binds(DynamicViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.home.ui.home.dynamic.DynamicViewModel";
    }
  }
}
