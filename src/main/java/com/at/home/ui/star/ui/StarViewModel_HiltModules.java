/*
 * Enters StarViewModel into Dagger's multibindings. BindsModule maps its class-name key to the
 * view model in a ViewModel map, and KeyModule adds the same key string to a String set.
 */
package com.at.home.ui.star.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StarViewModel_HiltModules {
  private StarViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.home.ui.star.ui.StarViewModel")
    public abstract ViewModel binds(StarViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey on binds, so the key set and the map name the same view
      // model.
      return "com.at.home.ui.star.ui.StarViewModel";
    }
  }
}
