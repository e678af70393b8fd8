/*
 * Registers PlayerViewModel with Hilt under its fully qualified class name. BindsModule puts the
 * view model into a multibound ViewModel map under that string, and KeyModule adds the same string
 * to a set of keys.
 */
package com.at.module_player.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayerViewModel_HiltModules {
  private PlayerViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.module_player.ui.PlayerViewModel")
    public abstract ViewModel binds(PlayerViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.module_player.ui.PlayerViewModel";
    }
  }
}
