/*
 * Registers FetchGoldViewModel with Hilt through two Dagger modules. BindsModule puts the injected
 * view model into a map of ViewModel keyed by its class name, and KeyModule adds that same name to
 * a set of strings.
 */
package com.at.member.ui.fetch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FetchGoldViewModel_HiltModules {
  private FetchGoldViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.fetch.FetchGoldViewModel")
    public abstract ViewModel binds(FetchGoldViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.member.ui.fetch.FetchGoldViewModel";
    }
  }
}
