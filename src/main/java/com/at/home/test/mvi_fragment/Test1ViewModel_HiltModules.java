/*
 * Registers this package's Test1ViewModel with Hilt through two Dagger modules. BindsModule puts
 * the instance into a String-keyed ViewModel map, and KeyModule adds the same key to a set of
 * strings.
 */
package com.at.home.test.mvi_fragment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class Test1ViewModel_HiltModules {
  private Test1ViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The key names the mvi_fragment package, so it stays distinct from the same-named view model
     * in mvi_activity, and it matches KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("com.at.home.test.mvi_fragment.Test1ViewModel")
    public abstract ViewModel binds(Test1ViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.home.test.mvi_fragment.Test1ViewModel";
    }
  }
}
